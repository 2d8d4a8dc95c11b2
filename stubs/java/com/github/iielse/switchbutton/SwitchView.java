/*
 * Stand-in for the SwitchButton library (com.github.iielse:switchbutton), which no registry serves:
 * an on/off switch drawn as a rounded track (green when opened, grey when closed) with a white knob.
 * A click toggles it before the OnClickListener hears of the click; setOpened sets it directly.
 */
package com.github.iielse.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SwitchView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrack = new RectF();
    private boolean mOpened;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOpened() {
        return mOpened;
    }

    public void setOpened(boolean opened) {
        mOpened = opened;
        invalidate();
    }

    @Override
    public boolean performClick() {
        setOpened(!mOpened);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        mTrack.set(0, 0, getWidth(), height);
        mPaint.setColor(mOpened ? Color.rgb(0x00, 0xA7, 0x96) : Color.rgb(0xCC, 0xCC, 0xCC));
        canvas.drawRoundRect(mTrack, height / 2, height / 2, mPaint);
        float radius = height / 2 - height / 14;
        float centerX = mOpened ? getWidth() - height / 2 : height / 2;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(centerX, height / 2, radius, mPaint);
    }
}
