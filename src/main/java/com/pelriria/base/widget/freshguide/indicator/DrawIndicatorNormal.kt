/*
 * Places an image relative to the target view's rect, with one rule and one pixel offset per axis,
 * then hands the image and its bounds to the canvas wrapper. The X rule sets left and right from
 * the rect's sides or center, and the Y rule sets top and bottom the same way. Width and height
 * come from overridable hooks, so subclasses can resize the image without touching placement. The
 * default is horizontally centered below the target with no offset; the deprecated helpers map old
 * margin calls onto the rules.
 */
package com.pelriria.base.widget.freshguide.indicator

import android.graphics.Rect
import android.graphics.drawable.Drawable

import com.pelriria.base.utils.logError
import com.pelriria.base.widget.freshguide.communication.CanvasWrapper
import com.pelriria.base.widget.freshguide.communication.FreshGuideParams
import com.pelriria.base.widget.freshguide.container.AbsFreshGuideView

open class DrawIndicatorNormal: AbsDrawIndicator {
    constructor(guideRes: Int) : super(guideRes)
    constructor(drawable: Drawable) : super(drawable)

    /**
     * Nullable; a null rule falls to the else branch, which puts that axis at 0 with zero size.
     */
    private var mRuleX: RuleX? = RuleX.CENTER
    private var mRuleY: RuleY? = RuleY.BELOW
    private var mOffsetX = 0
    private var mOffsetY = 0

    override fun drawIndicator(view: AbsFreshGuideView, params: FreshGuideParams, canvasWrapper: CanvasWrapper, rect: Rect?) {

        // The target rect must be non-null, because the !! throws otherwise.
        val drawable = getGuideResDrawable(rect!!)
        val left: Int
        val right: Int
        val top: Int
        val bottom: Int
        if (drawable != null) {
            // For example, rect (100,100,300,200), a 50x40 image, CENTER and BELOW with no offsets
            // give centerX 200, left 175, right 225, top 200 and bottom 240.
            val centerX = rect.left + (rect.right - rect.left) / 2
            val centerY = rect.top + (rect.bottom- rect.top) / 2
            val width = getDrawableWidth(drawable, rect)
            val height = getDrawableHeight(drawable, rect)
            when (mRuleX) {
                RuleX.CENTER -> {
                    left = centerX + mOffsetX - width / 2
                    right = left + width
                }
                // LEFT_OF puts the image's right edge on the target's left edge, so a negative
                // offset leaves a gap between them.
                RuleX.LEFT_OF -> {
                    right = rect.left + mOffsetX
                    left = right - width
                }
                RuleX.RIGHT_OF -> {
                    left = rect.right + mOffsetX
                    right = left + width
                }
                RuleX.ALIGN_LEFT -> {
                    left = rect.left + mOffsetX
                    right = left + width
                }
                RuleX.ALIGN_RIGHT -> {
                    right = rect.right + mOffsetX
                    left = right - width
                }
                else -> {
                    left = 0
                    right = 0
                }
            }
            when (mRuleY) {
                RuleY.CENTER -> {
                    top = centerY + mOffsetY - height / 2
                    bottom = top + height
                }
                // ABOVE puts the image's bottom on the target's top, and a negative offset moves
                // it further up.
                RuleY.ABOVE -> {
                    bottom = rect.top + mOffsetY
                    top = bottom - height
                }
                RuleY.BELOW -> {
                    top = rect.bottom + mOffsetY
                    bottom = top + height
                }
                RuleY.ALIGN_TOP -> {
                    top = rect.top + mOffsetY
                    bottom = top + height
                }
                RuleY.ALIGN_BOTTOM -> {
                    bottom = rect.bottom + mOffsetY
                    top = bottom - height
                }
                else -> {
                    top = 0
                    bottom = 0
                }
            }
        } else {
            left = 0
            top = 0
            right = 0
            bottom = 0
            // With no image, all bounds are 0 and the wrapper still receives the draw call.
            logError("${TAG}drawable == null")
        }
        canvasWrapper.drawDrawable(drawable, left, top, right, bottom, params)
    }

    protected open fun getDrawableWidth(drawable:Drawable,rect:Rect): Int {
        val width = drawable.intrinsicWidth
        // Intrinsic size is -1 for drawables that have none, such as a plain color; then the
        // target's width is used.
        return if (width == -1) rect.width() else width
    }
    protected open fun getDrawableHeight(drawable:Drawable,rect:Rect):Int {
        val height = drawable.intrinsicHeight
        return if(height== -1) rect.height() else height
    }

    fun setLocationRule(ruleX:RuleX?, ruleY:RuleY?): DrawIndicatorNormal {
        return setLocationRule(ruleX, ruleY, 0, 0)
    }
    /**
     * Both axes are replaced, so passing null for one rule clears it instead of keeping the old
     * value.
     */
    fun setLocationRule(ruleX: RuleX?, ruleY: RuleY?, offsetX: Int, offsetY: Int): DrawIndicatorNormal {
        setLocationRuleX(ruleX, offsetX)
        setLocationRuleY(ruleY, offsetY)
        return this
    }

    fun setLocationRuleX(ruleX: RuleX?, offsetX: Int): DrawIndicatorNormal {
        mRuleX = ruleX
        mOffsetX = offsetX
        return this
    }

    fun setLocationRuleY(ruleY: RuleY?, offsetY: Int): DrawIndicatorNormal {
        mRuleY = ruleY
        mOffsetY = offsetY
        return this
    }

    @Deprecated("")
    fun setLocationAbove(margin: Int, horizontalCenterMargin: Int) {
        // The margin is negated so the image sits that many pixels above the target, and the
        // horizontal value becomes the X offset.
        setLocationRule(RuleX.CENTER, RuleY.ABOVE, horizontalCenterMargin, -margin)
    }

    @Deprecated("")
    fun setLocationBelow(margin: Int, horizontalCenterMargin: Int) {
        setLocationRule(RuleX.CENTER, RuleY.BELOW, horizontalCenterMargin, margin)
    }

    @Deprecated("")
    fun setLocationLeft(margin: Int, verticalCenterMargin: Int) {
        // The margin is negated, so a positive margin leaves a gap to the left of the target.
        setLocationRule(RuleX.LEFT_OF, RuleY.CENTER, -margin, verticalCenterMargin)
    }
    @Deprecated("")
    fun setLocationRight(margin: Int, verticalCenterMargin: Int) {
        setLocationRule(RuleX.RIGHT_OF, RuleY.CENTER, margin, verticalCenterMargin)
    }

    enum class RuleX {
        LEFT_OF,//位于target左侧
        ALIGN_LEFT,//view左边框与target左边框对齐,bitmap不紧紧贴着
        CENTER,
        ALIGN_RIGHT, RIGHT_OF
    }

    enum class RuleY {
        ABOVE, ALIGN_TOP, CENTER, ALIGN_BOTTOM, BELOW
    }
    companion object {
        private val TAG = DrawIndicatorNormal::class.java.simpleName
    }
}
