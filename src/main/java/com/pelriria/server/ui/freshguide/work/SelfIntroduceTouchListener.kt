/*
 * Closes the whole guide when a tap lands inside the on-screen rectangle of any indicator image on
 * the current page. It walks the holder's list, copies each integer image rectangle into a RectF
 * and tests the touch point against it. A null holder, list, canvas wrapper, rectangle or event
 * counts as no hit, and nothing happens in that case.
 */
package com.pelriria.server.ui.freshguide.work

import android.graphics.RectF
import android.view.MotionEvent

import com.pelriria.base.widget.freshguide.FreshGuideHelperV2
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolder
import com.pelriria.base.widget.freshguide.communication.IFreshGuideTouchListener
import com.pelriria.base.widget.freshguide.container.AbsFreshGuideView

class SelfIntroduceTouchListener : IFreshGuideTouchListener {
    override fun onClick(
        guideView: AbsFreshGuideView?,
        motionEvent: MotionEvent?,
        currentHolder: FreshGuideParamsHolder?
    ) {
        // 点中任一指示图片时关闭引导
        val result = currentHolder?.list?.any {
            // Entries without a canvas wrapper or a real image rectangle are treated as misses,
            // not errors.
            val canvasWrapper = it.canvasWrapper ?: return@any false
            val imgRect = canvasWrapper.indicatorImgRealRect ?: return@any false

            val rectF = RectF().apply {
                left = imgRect.left.toFloat()
                right = imgRect.right.toFloat()
                top = imgRect.top.toFloat()
                bottom = imgRect.bottom.toFloat()
            }
            motionEvent ?: return@any false
            // RectF.contains includes the left and top edges but excludes the right and bottom.
            // For example, with a rect of 100,200,300,260, a tap at (150,230) hits but a tap at
            // x=300 misses.
            return@any rectF.contains(motionEvent.x, motionEvent.y)
        } ?: false
        // any stops at the first hit, so dismiss is called at most once per click.
        if (result) {
            FreshGuideHelperV2.instance.dismiss()
        }
    }
}
