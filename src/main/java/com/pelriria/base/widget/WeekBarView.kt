/*
 * Draws the seven weekday labels from Sunday to Saturday, each centred in one seventh of the
 * width. MonthView splits its columns the same way, so the two line up when they share a width.
 */
package com.pelriria.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * 日历上方的星期栏（周日开头，与 MonthView 的列对齐）
 */
class WeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val weeks = arrayOf("日", "一", "二", "三", "四", "五", "六")
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is two line spacings of the 13sp text, leaving room above and below, unless
        // the parent fixes it.
        val height = (paint.fontSpacing * 2).toInt()
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val cell = width / 7f
        // A baseline that centres the glyphs vertically. Ascent is negative, so subtracting moves
        // the baseline down.
        val y = height / 2f - (paint.descent() + paint.ascent()) / 2
        weeks.forEachIndexed { i, week -> canvas.drawText(week, cell * i + cell / 2, y, paint) }
    }
}
