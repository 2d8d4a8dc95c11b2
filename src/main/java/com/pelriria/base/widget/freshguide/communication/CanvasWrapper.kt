/*
 * Wraps a canvas behind a weak reference and offers draw calls for rectangles, rounded rectangles,
 * circles and drawables. Each call returns quietly when its shape, paint or drawable is null, or
 * when the canvas has been collected. After a successful draw, each method stores this wrapper in
 * the given FreshGuideParams.canvasWrapper. drawDrawable also records the bounds it used in
 * indicatorImgRealRect.
 */
package com.pelriria.base.widget.freshguide.communication

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import java.lang.ref.WeakReference

/**
 * 统一Canvas获取的方法，并防止内存泄漏
 */
class CanvasWrapper constructor(canvas: Canvas?) {
    /**
     * The reference is weak so the wrapper does not keep the canvas alive; every draw checks get()
     * first.
     */
    private val mCanvasRef: WeakReference<Canvas?> = WeakReference(canvas)


    // Read as a property and through getIndicatorImgRealRect(); the JVM name keeps the two apart.
    @get:JvmName("indicatorImgRealRect")
    var indicatorImgRealRect: Rect? = null
        /**
         * Only drawDrawable writes this value; it stays null until a drawable has been drawn.
         */
        private set


    // radius 不为 0 时画的是圆角矩形
    @JvmOverloads
    fun drawRect(r: Rect?, params: FreshGuideParams, paint: Paint?, radius: Int = 0) {
        if (r == null || paint == null) {
            return
        }
        // Canvas 已被回收时不绘制
        if (mCanvasRef.get() == null) {
            return
        }
        // A non-zero radius uses equal x and y corner radii; for example, radius 8 draws 8f
        // corners.
        if (radius != 0) {
            mCanvasRef.get()!!.drawRoundRect(RectF(r), radius.toFloat(), radius.toFloat(), paint)
        } else {
            mCanvasRef.get()!!.drawRect(r, paint)
        }
        params.canvasWrapper = this
    }

    fun drawRoundRect(r: RectF?, radius: Float, params: FreshGuideParams, paint: Paint?) {
        if (r == null || paint == null) {
            return
        }
        if (mCanvasRef.get() != null) {
            mCanvasRef.get()!!.drawRoundRect(r, radius, radius, paint)
            params.canvasWrapper = this
        }
    }

    fun drawCircle(cx: Float, cy: Float, radius: Float, params: FreshGuideParams, paint: Paint?) {
        if (paint == null) {
            return
        }
        if (mCanvasRef.get() != null) {
            mCanvasRef.get()!!.drawCircle(cx, cy, radius, paint)
            params.canvasWrapper = this
        }
    }

    fun drawDrawable(drawable: Drawable?, imageLeft: Int, imageTop: Int, imageRight: Int, imageBottom: Int, params: FreshGuideParams) {
        if (drawable == null) {
            return
        }
        if (mCanvasRef.get() != null) {
            // The bounds are stored before drawing so callers can later find where the image was
            // placed.
            indicatorImgRealRect = Rect(imageLeft, imageTop, imageRight, imageBottom)
            drawable.bounds = indicatorImgRealRect!!
            drawable.draw(mCanvasRef.get()!!)
            params.canvasWrapper = this
        }
    }

    /**
     * Returns the same value as the property, as a plain getter.
     */
    fun getIndicatorImgRealRect(): Rect? {
        return indicatorImgRealRect
    }
}
