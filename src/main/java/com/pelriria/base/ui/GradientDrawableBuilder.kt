/*
 * Wraps one GradientDrawable and sets its shape, corners and stroke in a chain. build returns that
 * same object, so later builder calls still change the drawable it returned.
 */
package com.pelriria.base.ui

import android.graphics.drawable.GradientDrawable

/**
 * 代码里构建纯色或渐变的 GradientDrawable；尺寸为 px，可传 Int 或 Float
 */
class GradientDrawableBuilder private constructor(private val drawable: GradientDrawable) {

    constructor(color: Int) : this(GradientDrawable().apply { setColor(color) })

    /**
     * The two colors become the start and end of the gradient, running along the given
     * orientation.
     */
    constructor(startColor: Int, endColor: Int, orientation: GradientDrawable.Orientation) :
        this(GradientDrawable(orientation, intArrayOf(startColor, endColor)))

    fun shape(shape: Int): GradientDrawableBuilder {
        drawable.shape = shape
        return this
    }

    fun cornerRadius(radius: Number): GradientDrawableBuilder {
        drawable.cornerRadius = radius.toFloat()
        return this
    }

    /**
     * 左上、右上、右下、左下的圆角
     */
    fun cornerRadii(topLeft: Number, topRight: Number, bottomRight: Number, bottomLeft: Number): GradientDrawableBuilder {
        val tl = topLeft.toFloat()
        val tr = topRight.toFloat()
        val br = bottomRight.toFloat()
        val bl = bottomLeft.toFloat()
        // Each corner takes an x and a y radius, so every value is repeated, giving eight floats
        // for four corners; the later of cornerRadius and cornerRadii decides.
        drawable.cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        return this
    }

    fun stroke(width: Number, color: Int): GradientDrawableBuilder {
        // The width is truncated to whole pixels, so 1.7 becomes 1.
        drawable.setStroke(width.toInt(), color)
        return this
    }

    fun build(): GradientDrawable = drawable
}
