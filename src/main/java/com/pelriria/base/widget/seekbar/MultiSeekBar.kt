/*
 * Draws a horizontal progress bar whose geometry comes entirely from the view's height: the thumb
 * radius is half the height and the track is a quarter of it, centered vertically. The track is
 * inset by the radius at each end, so the thumb circle stays inside the view at both 0 and 1.
 */
package com.pelriria.base.widget.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 进度条：灰色轨道上按百分比(0..1)画出绿色进度和圆形滑块
 */
class MultiSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var percent = 0f

    fun percent(percent: Float) {
        this.percent = percent.coerceIn(0f, 1f)
        invalidate()
    }

    fun setEnable(enable: Boolean) {
        isEnabled = enable
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        val trackHeight = height / 4f
        val top = (height - trackHeight) / 2f
        rect.set(radius, top, width - radius, top + trackHeight)
        paint.color = Color.parseColor("#DBDBDB")
        canvas.drawRoundRect(rect, trackHeight / 2, trackHeight / 2, paint)
        // For example, width 200 and height 40 give a radius of 20, so percent 0.5 puts the end at
        // 20 + 160*0.5 = 100.
        val progressEnd = radius + (width - 2 * radius) * percent
        rect.right = progressEnd
        paint.color = if (isEnabled) Color.parseColor("#00EB82") else Color.parseColor("#B7C1CE")
        canvas.drawRoundRect(rect, trackHeight / 2, trackHeight / 2, paint)
        canvas.drawCircle(progressEnd, height / 2f, radius, paint)
    }
}
