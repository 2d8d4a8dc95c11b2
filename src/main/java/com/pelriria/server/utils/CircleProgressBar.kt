/*
 * Redraws on every progress change. A light grey full ring is drawn first, then the green progress
 * arc over it, both with round caps and a stroke sized from the view width.
 */
package com.pelriria.server.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 环形进度条：progress为0..100，从正上方顺时针画出绿色的弧
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val rect = RectF()

    var progress: Int = 0
        set(value) {
            // Out-of-range values are clamped: 150 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A width of 120 px gives a 10 px stroke, and the oval is inset 5 px so the stroke stays
        // inside the view.
        val strokeWidth = width / 12f
        paint.strokeWidth = strokeWidth
        rect.set(strokeWidth / 2, strokeWidth / 2, width - strokeWidth / 2, height - strokeWidth / 2)
        paint.color = Color.parseColor("#E5EAED")
        canvas.drawArc(rect, 0f, 360f, false, paint)
        paint.color = Color.parseColor("#00EB82")
        // Progress 25 sweeps 90 degrees, ending at the right side.
        canvas.drawArc(rect, -90f, 360f * progress / 100, false, paint)
    }
}
