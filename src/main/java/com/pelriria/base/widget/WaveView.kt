package com.pelriria.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

/**
 * 水波纹：start 后每 speed 毫秒从中心放出一圈，duration 毫秒内从 initialRadius 扩到 maxRadius 并淡出
 */
class WaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var duration = 2000L
    private var speed = 500
    private var maxAlpha = 255
    private var initialRadius = 0f
    private var maxRadius = 0f
    private var interpolator: Interpolator = LinearInterpolator()
    private val waveStarts = ArrayList<Long>()
    private var running = false
    private var lastWave = 0L

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setSpeed(speed: Int) {
        this.speed = speed
    }

    fun setStyle(style: Paint.Style) {
        paint.style = style
    }

    fun setMaxAlpha(maxAlpha: Int) {
        this.maxAlpha = maxAlpha
    }

    fun setInitialRadius(radius: Float) {
        initialRadius = radius
    }

    fun setMaxRadius(radius: Float) {
        maxRadius = radius
    }

    fun setInterpolator(interpolator: Interpolator) {
        this.interpolator = interpolator
    }

    fun setColor(color: Int) {
        paint.color = color
    }

    fun start() {
        if (running) return
        running = true
        lastWave = 0L
        invalidate()
    }

    fun stop() {
        running = false
        waveStarts.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val now = System.currentTimeMillis()
        if (running && now - lastWave >= speed) {
            waveStarts.add(now)
            lastWave = now
        }
        val limit = if (maxRadius > 0) maxRadius else minOf(width, height) / 2f
        val iterator = waveStarts.iterator()
        while (iterator.hasNext()) {
            val fraction = (now - iterator.next()).toFloat() / duration
            if (fraction >= 1f) {
                iterator.remove()
                continue
            }
            val value = interpolator.getInterpolation(fraction)
            paint.alpha = ((1f - value) * maxAlpha).toInt()
            canvas.drawCircle(width / 2f, height / 2f, initialRadius + (limit - initialRadius) * value, paint)
        }
        if (running || waveStarts.isNotEmpty()) postInvalidateDelayed(16)
    }
}
