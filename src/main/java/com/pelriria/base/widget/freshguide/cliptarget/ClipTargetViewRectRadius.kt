/*
 * Cuts a rounded rectangle around the target view, grown by per-side margins. It uses a float
 * corner radius that is set in the same call as the margins.
 */
package com.pelriria.base.widget.freshguide.cliptarget

import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.pelriria.base.widget.freshguide.communication.CanvasWrapper
import com.pelriria.base.widget.freshguide.communication.FreshGuideParams

class ClipTargetViewRectRadius(targetView: View?) : AbsTargetView(targetView) {

    private var radius: Float = 0f

    // 矩形额外的左上右下的值
    private val mExtraMargin = IntArray(4)

    override fun clip(params: FreshGuideParams, canvasWrapper: CanvasWrapper, paint: Paint, needReduceStatusBarHeight: Boolean) {


        val targetRect = getTargetRect(needReduceStatusBarHeight)
        // A new float rectangle is built, so the Rect returned by getTargetRect is left unchanged.
        val targetRect1 = RectF()
        if (targetRect != null) {
            targetRect1.left = (targetRect.left - mExtraMargin[0]).toFloat()
            targetRect1.right = (targetRect.right + mExtraMargin[2]).toFloat()
            targetRect1.top = (targetRect.top - mExtraMargin[1]).toFloat()
            targetRect1.bottom = (targetRect.bottom + mExtraMargin[3]).toFloat()
        }

        // When the target rect is null, targetRect1 keeps its default zero coordinates and is
        // still passed on to be drawn.
        canvasWrapper.drawRoundRect(targetRect1, radius, params, paint)
    }

    /**
     * Margins of 10 on the left and right turn a 100-wide target into a 120-wide hole. r is used
     * for both corner radii.
     */
    fun setExtraMargin(left: Int, top: Int, right: Int, bottom: Int, r: Float) {
        mExtraMargin[0] = left
        mExtraMargin[1] = top
        mExtraMargin[2] = right
        mExtraMargin[3] = bottom
        this.radius = r
    }

}
