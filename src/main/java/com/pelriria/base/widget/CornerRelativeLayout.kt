/*
 * A RelativeLayout that clips its drawing to a rectangle whose corners are each rounded to their
 * own size. Corner sizes come from XML at construction, where a shared corner_radius fills any
 * corner left at zero. The minimum size needed for the corners to fit is also computed then.
 * onDraw rebuilds the outline path on each call and clips the canvas before the superclass draws.
 */
package com.pelriria.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.hjq.base.R

import kotlin.math.max

class CornerRelativeLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {
    /**
     * Read from corner_radius and not used after init, so assigning it later changes no corner.
     */
    var radius = 0

    private var defaultRadius = 0

    /**
     * 左上角
     */
    var leftTopRadius: Int = 0

    /**
     * 右上角
     */
    var rightTopRadius: Int = 0

    /**
     * 左下角
     */
    var leftBottomRadius: Int = 0

    /**
     * 右下角
     */
    var rightBottomRadius: Int = 0

    /**
     * Computed once in init, so later changes to the corner properties leave them stale. Example:
     * left top 10, left bottom 20, right top 30, right bottom 5 give minWidth max(10, 20) +
     * max(30, 5) = 50.
     */
    var minWidth = 0
    var minHeight = 0

    lateinit var path: Path

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CornerRelativeLayout)
        radius = typedArray.getDimensionPixelOffset(R.styleable.CornerRelativeLayout_corner_radius, defaultRadius)

        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.CornerRelativeLayout_leftTopRadius, defaultRadius)
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.CornerRelativeLayout_rightTopRadius, defaultRadius)
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.CornerRelativeLayout_leftBottomRadius, defaultRadius)
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.CornerRelativeLayout_rightBottomRadius, defaultRadius)
        // A corner set explicitly keeps its own value; only corners left at zero take the shared
        // radius.
        if (radius != 0) {
            if (leftTopRadius == 0) {
                leftTopRadius = radius
            }
            if (rightTopRadius == 0) {
                rightTopRadius = radius
            }
            if (leftBottomRadius == 0) {
                leftBottomRadius = radius
            }
            if (rightBottomRadius == 0) {
                rightBottomRadius = radius
            }
        }
        minWidth = max(leftTopRadius, leftBottomRadius) + max(rightTopRadius, rightBottomRadius)
        minHeight = max(leftTopRadius, rightTopRadius) + max(leftBottomRadius, rightBottomRadius)

        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // Below the minimum size the curves would overlap, so no clip is applied and the content
        // draws unclipped.
        if (width >= minWidth && height >= minHeight) {
            path = Path()

            path.moveTo(leftTopRadius.toFloat(), 0f)
            path.lineTo((width - rightTopRadius).toFloat(), 0f)
            // Each corner is a quadratic curve with its control point at the rectangle corner, not
            // a circular arc.
            path.quadTo(width.toFloat(), 0f, width.toFloat(), rightTopRadius.toFloat())
            path.lineTo(width.toFloat(), (height - rightBottomRadius).toFloat())
            path.quadTo(width.toFloat(), height.toFloat(), (width - rightBottomRadius).toFloat(), height.toFloat())
            path.lineTo(leftBottomRadius.toFloat(), height.toFloat())
            path.quadTo(0f, height.toFloat(), 0f, (height - leftBottomRadius).toFloat())
            path.lineTo(0f, leftTopRadius.toFloat())
            path.quadTo(0f, 0f, leftTopRadius.toFloat(), 0f)

            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }
}
