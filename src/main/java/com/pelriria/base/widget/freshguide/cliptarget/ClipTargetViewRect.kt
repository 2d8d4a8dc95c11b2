/*
 * Cuts a rectangular hole around the target view, widened on each side by configurable margins.
 * The hole has optionally rounded corners and is drawn through CanvasWrapper.drawRect.
 */
package com.pelriria.base.widget.freshguide.cliptarget

import android.graphics.Paint
import android.view.View
import com.pelriria.base.widget.freshguide.communication.CanvasWrapper
import com.pelriria.base.widget.freshguide.communication.FreshGuideParams

class ClipTargetViewRect(targetView: View?) : AbsTargetView(targetView) {

    private var radius: Int = 0

    // 矩形额外的左上右下的值
    private val mExtraMargin = IntArray(4)

    override fun clip(params: FreshGuideParams, canvasWrapper: CanvasWrapper, paint: Paint, needReduceStatusBarHeight: Boolean) {

        val targetRect = getTargetRect(needReduceStatusBarHeight)
        // The rect from getTargetRect is changed in place. Margins are stored as left, top, right,
        // bottom, so index 1 raises the top edge and index 2 pushes the right edge out.
        if (targetRect != null) {

            // 增加额外的距离
            targetRect.left -= mExtraMargin[0]
            targetRect.right += mExtraMargin[2]
            targetRect.top -= mExtraMargin[1]
            targetRect.bottom += mExtraMargin[3]
        }

        // A null rect still reaches drawRect, which then returns without drawing. A radius of 0
        // gives square corners.
        canvasWrapper.drawRect(targetRect, params, paint, radius)
    }

    fun setExtraMargin(left: Int, top: Int, right: Int, bottom: Int) {
        mExtraMargin[0] = left
        mExtraMargin[1] = top
        mExtraMargin[2] = right
        mExtraMargin[3] = bottom
    }


    /**
     * Returns this so the call can be chained after construction.
     */
    fun setRadius(radius: Int): ClipTargetViewRect {
        this.radius = radius
        return this
    }
}
