/*
 * Dismisses the active guide through FreshGuideHelperV2 when a tap lands inside the real drawn
 * rectangle of any indicator in the current holder. Taps elsewhere, and entries without such a
 * rectangle, leave the guide open.
 */
package com.pelriria.server.ui.freshguide.order

import android.graphics.RectF
import android.view.MotionEvent
import com.pelriria.base.widget.freshguide.FreshGuideHelperV2
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolder
import com.pelriria.base.widget.freshguide.communication.IFreshGuideTouchListener
import com.pelriria.base.widget.freshguide.container.AbsFreshGuideView

/**
 * 点击落在指示器区域内时关闭引导
 */
class StrategyGuideTouchListener : IFreshGuideTouchListener {

    override fun onClick(
        guideView: AbsFreshGuideView?,
        motionEvent: MotionEvent?,
        currentHolder: FreshGuideParamsHolder?
    ) {
        // With no holder list or no event there is nothing to test, so the guide stays open.
        if (currentHolder?.list == null || motionEvent == null) return
        // One RectF is reused for every entry and overwritten before each test.
        val scanFrame = RectF()

        //只处理带指示器的   既需要用户交互的
        val any = currentHolder.list.any { value ->
            //判断点击是否落在指示器的实际区域内
            val needInterceptActionList = value.canvasWrapper?.indicatorImgRealRect ?: return@any false
            scanFrame.left = needInterceptActionList.left.toFloat()
            scanFrame.right = needInterceptActionList.right.toFloat()
            scanFrame.top = needInterceptActionList.top.toFloat()
            scanFrame.bottom = needInterceptActionList.bottom.toFloat()
            // RectF.contains is false for an empty rect and excludes the right and bottom edges;
            // with left 100 and right 300, x 299 hits but x 300 misses.
            scanFrame.contains(motionEvent.x, motionEvent.y)
        }
        if (any)
            // any stops at the first hit, so dismiss runs at most once per click.
            FreshGuideHelperV2.getInstance().dismiss()
    }

}
