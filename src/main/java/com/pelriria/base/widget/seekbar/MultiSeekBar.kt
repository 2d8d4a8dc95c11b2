package com.pelriria.base.widget.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.pelriria.base.widget.seekbar.event.Down
import com.pelriria.base.widget.seekbar.event.Event
import com.pelriria.base.widget.seekbar.event.Move
import com.pelriria.base.widget.seekbar.event.Up
import com.pelriria.base.widget.seekbar.listener.SeekBarViewOnChangeListener

/**
 * 圆角进度条：percent(0-1) 画出进度；可用时手指拖动改变进度并通知监听
 */
class MultiSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#EDEDED") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#00A796") }
    private val rect = RectF()
    private var mPercent = 0f
    private var listener: SeekBarViewOnChangeListener? = null

    fun percent(percent: Float) {
        mPercent = percent.coerceIn(0f, 1f)
        invalidate()
    }

    fun setEnable(enable: Boolean) {
        isEnabled = enable
    }

    fun setOnChangeListener(listener: SeekBarViewOnChangeListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        rect.right = width * mPercent
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || width == 0) return false
        val type: Event = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> Down
            MotionEvent.ACTION_MOVE -> Move
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> Up
            else -> return false
        }
        percent(event.x / width)
        listener?.touch(mPercent, type)
        return true
    }
}
