/*
 * Draws a resource image placed against the whole guide view instead of the target: centered by
 * default, or held a margin away from one edge on each axis. The margin setters chain and store a
 * rule and a distance per axis, and drawIndicator reads them on every draw to find the image
 * center and then its bounds.
 */
package com.pelriria.base.widget.freshguide.indicator

import android.graphics.Rect

import com.pelriria.base.widget.freshguide.communication.CanvasWrapper
import com.pelriria.base.widget.freshguide.communication.FreshGuideParams
import com.pelriria.base.widget.freshguide.container.AbsFreshGuideView

class DrawIndicatorCenterNoTargetView(guideRes: Int) : AbsDrawIndicator(guideRes) {

    private var horizontalType = HORIZONTAL_MARGIN_RULE.NONE
    private var xMargin: Int = 0
    private var verticalType = VERTICAL_MARGIN_RULE.NONE
    private var yMargin: Int = 0

    /**
     * 水平方向上相对背景的margin
     */
    fun setHorizontalMargin(type: HORIZONTAL_MARGIN_RULE, xMargin: Int): DrawIndicatorCenterNoTargetView {
        horizontalType = type
        this.xMargin = xMargin
        return this
    }

    fun setVerticalMargin(type: VERTICAL_MARGIN_RULE, yMargin: Int): DrawIndicatorCenterNoTargetView {
        verticalType = type
        this.yMargin = yMargin
        return this
    }

    override fun drawIndicator(view: AbsFreshGuideView, params: FreshGuideParams, canvasWrapper: CanvasWrapper, targetViewRect: Rect?) {
        // A non-null rect is required, because the !! throws on null; the rect matters only when
        // the base class scales with CENTER_INSIDE.
        val drawable = getGuideResDrawable(targetViewRect!!)
        if (drawable != null) {
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            var cx: Int
            var cy: Int
            // For FROM_END, a view width of 1080, an image width of 200 and a margin of 40 give cx
            // = 1080 - 100 - 40 = 940, so the image spans 840 to 1040.
            when (horizontalType) {
                HORIZONTAL_MARGIN_RULE.NONE -> cx = view.width / 2
                HORIZONTAL_MARGIN_RULE.FROM_START -> cx = xMargin + width / 2
                HORIZONTAL_MARGIN_RULE.FROM_END -> cx = view.width - width / 2 - xMargin
                else -> cx = view.width / 2
            }
            when (verticalType) {
                VERTICAL_MARGIN_RULE.NONE -> cy = view.height / 2
                VERTICAL_MARGIN_RULE.FROM_TOP -> cy = yMargin + height / 2
                VERTICAL_MARGIN_RULE.FROM_BOTTOM -> cy = view.height - height / 2 - yMargin
                else -> cy = view.height / 2
            }
            // Going back from center to top-left keeps FROM_START and FROM_TOP images exactly the
            // margin away from the edge, since left = xMargin + width/2 - width/2.
            val left = cx - width / 2
            val top = cy - height / 2
            canvasWrapper.drawDrawable(drawable, left, top, left + width, top + height, params)
        }
    }

    enum class HORIZONTAL_MARGIN_RULE {
        FROM_START, FROM_END, NONE
    }

    enum class VERTICAL_MARGIN_RULE {
        FROM_TOP, FROM_BOTTOM, NONE
    }

}
