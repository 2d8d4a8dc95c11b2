/*
 * Highlights a fixed rectangle given by the caller instead of a measured view. Both getTargetRect
 * and clip use mLoc directly, so the view passed to the base class and the status-bar flag have no
 * effect here.
 */
package com.pelriria.base.widget.freshguide.cliptarget

import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import com.pelriria.base.widget.freshguide.communication.CanvasWrapper
import com.pelriria.base.widget.freshguide.communication.FreshGuideParams

/**
 * 注意location参数是所要画的就是位置，和View或者RectF的含义不要弄混淆
 */
class ClipTargetViewByLocation(targetView: View?, private val mLoc: Rect?) : AbsTargetView(targetView) {

    override fun getTargetRect(needReduceStatusBarHeight: Boolean): Rect? {
        return mLoc
    }

    override fun clip(params: FreshGuideParams, canvasWrapper: CanvasWrapper, paint: Paint, needReduceStatusBarHeight: Boolean) {
        // A null location draws nothing and leaves params untouched.
        if (mLoc != null) {
            canvasWrapper.drawRect(mLoc, params, paint)
        }
    }
}
