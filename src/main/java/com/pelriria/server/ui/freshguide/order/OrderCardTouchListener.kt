/*
 * Handles taps on the order-card guide. On each touch-up it scans the current page's layers. It
 * closes the guide through FreshGuideHelperV2 only when the tap lands inside the drawn bounds of
 * some layer's indicator image, so taps elsewhere leave the guide showing.
 */
package com.pelriria.server.ui.freshguide.order

import android.graphics.RectF
import android.view.MotionEvent
import com.pelriria.base.widget.freshguide.FreshGuideHelperV2
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolder
import com.pelriria.base.widget.freshguide.communication.IFreshGuideTouchListener
import com.pelriria.base.widget.freshguide.container.AbsFreshGuideView

/**
 * 抢单页面点击监听
 *
 */
object OrderCardTouchListener : IFreshGuideTouchListener {

    override fun onClick(
        guideView: AbsFreshGuideView?,
        touchUpMotionEvent: MotionEvent?,
        currentParamsHolder: FreshGuideParamsHolder?,
    ) {
        // With no holder, no list or no event there is nothing to test, so the tap is ignored.
        if (currentParamsHolder?.list == null || touchUpMotionEvent == null) return
        val list = currentParamsHolder.list
        val touchRect = RectF()
        var isInside = false
        for (params in list) {
            // Layers that lack a canvas wrapper or a computed image rect are skipped rather than
            // matched.
            val canvasWrapper = params.canvasWrapper ?: continue
            val indicatorImgRealRect = canvasWrapper.indicatorImgRealRect ?: continue
            touchRect.left = indicatorImgRealRect.left.toFloat()
            touchRect.right = indicatorImgRealRect.right.toFloat()
            touchRect.top = indicatorImgRealRect.top.toFloat()
            touchRect.bottom = indicatorImgRealRect.bottom.toFloat()
            if (touchRect.contains(touchUpMotionEvent.x, touchUpMotionEvent.y)) {
                isInside = true
                break
            }
        }

        // 只有在指定区域才能关闭
        if (isInside){
            FreshGuideHelperV2.getInstance().dismiss()
        }
    }
}
