/*
 * Cuts a circular hole around the target view's rectangle. The radius is either fixed or, when
 * zero, half the rectangle's diagonal. The centre is the rectangle's middle, pushed down by half
 * the padding.
 */
package com.pelriria.base.widget.freshguide.cliptarget

import android.graphics.Paint
import android.view.View
import com.pelriria.base.widget.freshguide.communication.CanvasWrapper
import com.pelriria.base.widget.freshguide.communication.FreshGuideParams

class ClipTargetViewCircle @JvmOverloads constructor(targetView: View?, private var mClipCircleRadius: Int = 0) : AbsTargetView(targetView) {
    // 当圆半径不固定，传的值是0时，圆半径默认是其对角线的1/2
    private var mClipCirclePadding: Int = 0 //圆心y向下padding

    /**
     * The primary constructor fixes the radius first; this one then adds the downward centre
     * offset.
     */
    constructor(targetView: View?, radius: Int, padding: Int) : this(targetView, radius) {
        this.mClipCirclePadding = padding
    }

    override fun clip(params: FreshGuideParams, canvasWrapper: CanvasWrapper, paint: Paint, needReduceStatusBarHeight: Boolean) {
        val targetRect = getTargetRect(needReduceStatusBarHeight)
        if (targetRect != null) {
            // A radius of zero means automatic. For a 60x80 rectangle the diagonal is 100, so the
            // radius is 50 and the circle passes through the corners.
            val radius: Float = if (mClipCircleRadius != 0) {
                mClipCircleRadius.toFloat()
            } else {
                val width = (targetRect.right - targetRect.left).toFloat()
                val height = (targetRect.bottom - targetRect.top).toFloat()
                (Math.sqrt((width * width + height * height).toDouble()) * 1.0F / 2).toFloat()
            }
            // Integer division applies here. With top 0, bottom 80 and padding 10, cy is (80+10)/2
            // = 45, so the padding moves the centre down by only half its value.
            canvasWrapper.drawCircle(((targetRect.right - targetRect.left) / 2 + targetRect.left).toFloat(),
                    ((targetRect.bottom + mClipCirclePadding - targetRect.top) / 2 + targetRect.top).toFloat(), radius, params, paint)// 矩形的正中央（+mClipCirclePadding）
        }
    }
}
