/*
 * Draws a rounded rectangle, filled with a background colour and a drop shadow, behind the
 * children of a frame layout. init reads the XML attributes once and builds one Paint that
 * dispatchDraw reuses on every frame. init also sets padding so children sit inside the shadowed
 * rectangle. Without attributes every size, offset and colour stays zero.
 */
package com.pelriria.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.hjq.base.R;

/**
 * 圆角阴影布局
 */
public class ShadowLayout extends FrameLayout {

    private Paint mPaint;
    private float mShadowRadius;
    private int mShadowColor;
    private float mShadowSize;
    private int mBackGround;
    private float mXOffect;
    private float mYOffect;
    private float adjustPadding;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Each attribute falls back to a resource default (10dp radius and shadow size, white fill),
     * except the offsets and extra padding, which default to 0.
     */
    private void init(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.ShadowLayout);
            if (typedArray != null) {
                mShadowRadius = typedArray.getDimension(R.styleable.ShadowLayout_radiusValue, getResources().getDimension(R.dimen.dp_10));
                mShadowColor = typedArray.getColor(R.styleable.ShadowLayout_shadowColor, getResources().getColor(R.color.panda));
                mShadowSize = typedArray.getDimension(R.styleable.ShadowLayout_shadowSize, getResources().getDimension(R.dimen.dp_10));
                mBackGround = typedArray.getColor(R.styleable.ShadowLayout_layoutBackground, getResources().getColor(R.color.white));
                mXOffect = typedArray.getDimension(R.styleable.ShadowLayout_xOffect, 0f);
                mYOffect = typedArray.getDimension(R.styleable.ShadowLayout_yOffect, 0f);
                adjustPadding = typedArray.getDimension(R.styleable.ShadowLayout_adjustPadding,0f);
                typedArray.recycle();
            }
        }
        // Software rendering is set so the paint's shadow layer is drawn for the rounded rectangle
        // and not only for text.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setShadowLayer(mShadowSize, mXOffect, mYOffect, mShadowColor);
        mPaint.setColor(mBackGround);
        mPaint.setStyle(Paint.Style.FILL);

        // Each side reserves half the radius plus shadow size, offset and extra padding, cast down
        // to int. For example, radius 10, size 10, no offsets or extra padding gives 5 + 10 = 15
        // on all four sides.
        setPadding((int) (mShadowRadius / 2 + mShadowSize + mXOffect+adjustPadding), (int) (mShadowRadius / 2 + mShadowSize + mYOffect+adjustPadding),
                (int) (mShadowRadius / 2 + mShadowSize + mXOffect+adjustPadding), (int) (mShadowRadius / 2 + mShadowSize + mYOffect+adjustPadding));

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The rectangle is inset by shadow size plus offset on both opposite edges, so it stays
        // centred while the shadow layer shifts by the offset.
        float rectLeft = mShadowSize + mXOffect;
        float rectTop = mShadowSize + mYOffect;
        float rectRight = getWidth() - mShadowSize - mXOffect;
        float rectBottom = getHeight() - mShadowSize - mYOffect;

        RectF mRectF = new RectF(rectLeft, rectTop, rectRight, rectBottom);
        canvas.drawRoundRect(mRectF, mShadowRadius, mShadowRadius, mPaint);

        // The background is drawn first, so the children paint over it.
        super.dispatchDraw(canvas);
    }
}
