/*
 * Draws one line of text centered in its bounds, optionally over a rounded rectangle in the
 * background color. The intrinsic size is the measured text width and font height plus padding, so
 * a view that uses the intrinsic size frames the text exactly by the padding. setAlpha scales both
 * text and background, and at draw time the background color's own alpha is multiplied in.
 */
package com.pelriria.base.widget.freshguide.indicator;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 新手引导里的一行文字；设置了背景色时画成圆角按钮。大小为文字加内边距。
 */
public class TextDrawable extends Drawable {

    private final String mText;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mPadding = new Rect();
    private int mBgColor;
    private int mBgRadius;
    private int mAlpha = 255;

    public TextDrawable(String text, int textColor, float textSize) {
        // A null text becomes empty, so measureText and drawText never receive null.
        mText = text == null ? "" : text;
        mTextPaint.setColor(textColor);
        mTextPaint.setTextSize(textSize);
    }

    public TextDrawable(String text, int textColor, int textSize) {
        this(text, textColor, (float) textSize);
    }

    public int getBgColor() {
        return mBgColor;
    }

    /**
     * 0（默认）不画背景
     */
    public void setBgColor(int bgColor) {
        mBgColor = bgColor;
    }

    public int getBgRadius() {
        return mBgRadius;
    }

    public void setBgRadius(int bgRadius) {
        mBgRadius = bgRadius;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mPadding.set(left, top, right, bottom);
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.round(mTextPaint.measureText(mText)) + mPadding.left + mPadding.right;
    }

    @Override
    public int getIntrinsicHeight() {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return Math.round(fm.descent - fm.ascent) + mPadding.top + mPadding.bottom;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        if (mBgColor != 0) {
            mBgPaint.setColor(mBgColor);
            // Setting the color resets the paint's alpha to that color's alpha, so the drawable
            // alpha is applied again as a product: color alpha 128 with setAlpha(255) gives 128,
            // and with setAlpha(127) gives 128*127/255 = 63.
            mBgPaint.setAlpha(Color.alpha(mBgColor) * mAlpha / 255);
            canvas.drawRoundRect(new RectF(bounds), mBgRadius, mBgRadius, mBgPaint);
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textWidth = mTextPaint.measureText(mText);
        float x = bounds.left + mPadding.left
                + (bounds.width() - mPadding.left - mPadding.right - textWidth) / 2;
        // Centers the line box vertically in the padded area, then subtracts ascent, which is
        // negative, to turn the top of that box into the baseline that drawText expects.
        float y = bounds.top + mPadding.top
                + (bounds.height() - mPadding.top - mPadding.bottom - (fm.descent - fm.ascent)) / 2 - fm.ascent;
        canvas.drawText(mText, x, y, mTextPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mAlpha = alpha;
        mTextPaint.setAlpha(alpha);
        mBgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mTextPaint.setColorFilter(colorFilter);
        mBgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
