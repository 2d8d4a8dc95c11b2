/*
 * Stand-in for Huawei Scan Kit (com.huawei.hms:scan), which no public registry serves: the
 * viewfinder over the camera preview, a clear frame of scankit_frameWidth x scankit_frameHeight
 * (R.styleable.ViewfinderView, 240dp by default) in the middle of a dimmed area, with a border.
 */
package com.huawei.hms.scankit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mFrameWidth;
    private final int mFrameHeight;

    public ViewfinderView(Context context) {
        this(context, null, 0);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = (int) (240 * getResources().getDisplayMetrics().density);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);
        mFrameWidth = array.getDimensionPixelSize(R.styleable.ViewfinderView_scankit_frameWidth, size);
        mFrameHeight = array.getDimensionPixelSize(R.styleable.ViewfinderView_scankit_frameHeight, size);
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = (getWidth() - mFrameWidth) / 2;
        int top = (getHeight() - mFrameHeight) / 2;
        int right = left + mFrameWidth;
        int bottom = top + mFrameHeight;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), top, mPaint);
        canvas.drawRect(0, bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, top, left, bottom, mPaint);
        canvas.drawRect(right, top, getWidth(), bottom, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(left, top, right, bottom, mPaint);
    }
}
