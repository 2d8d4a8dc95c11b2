/*
 * An ImageSpan that centres its drawable vertically on the text and widens the span by left and
 * right margins.
 */
package com.pelriria.base.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 解决图片设置的span与文字错位问题
 */
public class VerticalImageSpan extends ImageSpan {
    private int mMarginLeft;
    private int mMarginRight;

    public VerticalImageSpan(Drawable d) {
        this(d, 0, 0);
    }

    public VerticalImageSpan(Drawable d, int left, int right) {
        super(d);
        mMarginLeft = left;
        mMarginRight = right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Averages baseline plus descent and baseline plus ascent to get the text's middle, then
        // subtracts half the drawable height. For example, y 40, ascent -30 and descent 8 give (88
        // - 30) / 2 = 29, and a bottom of 20 gives 29 - 10 = 19.
        int transY = (y + y + fontMetricsInt.descent + fontMetricsInt.ascent) / 2 - b.getBounds().bottom / 2;
        canvas.save();
        // Only the left margin moves the drawing, while the right margin just adds trailing space
        // through getSize.
        canvas.translate(x + mMarginLeft, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        // The margins widen the space the span takes up.
        return super.getSize(paint, text, start, end, fm) + mMarginLeft + mMarginRight;
    }
}
