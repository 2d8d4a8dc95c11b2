/*
 * Handles taps on the sign-out guide. It tests the tap point against the indicator image rectangle
 * of every layer in the current holder. If any layer contains the point, it dismisses the shared
 * FreshGuideHelperV2 instance.
 */
package com.pelriria.server.ui.freshguide.engine

import android.graphics.RectF
import android.view.MotionEvent

import com.pelriria.base.widget.freshguide.FreshGuideHelperV2
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolder
import com.pelriria.base.widget.freshguide.communication.IFreshGuideTouchListener
import com.pelriria.base.widget.freshguide.container.AbsFreshGuideView

class SignOutGuideTouchListener : IFreshGuideTouchListener {
    override fun onClick(
        guideView: AbsFreshGuideView?,
        ev: MotionEvent?,
        currentHolder: FreshGuideParamsHolder?
    ) {
        val list = currentHolder?.list
        // With a null holder, list or event there is nothing to test, so the tap is ignored.
        if (list == null || ev == null) return
        var isTouchArea = false
        val touchArea = RectF()
        for (layer in list) {
            // Layers with no canvas wrapper or no rect are skipped. The int rect is copied into
            // one reused RectF so contains() can take the float touch coordinates.
            val rect = layer.canvasWrapper?.indicatorImgRealRect ?: continue
            touchArea.left = rect.left.toFloat()
            touchArea.right = rect.right.toFloat()
            touchArea.top = rect.top.toFloat()
            touchArea.bottom = rect.bottom.toFloat()
            // 点击是否落在某一层的指示图片区域内
            if (touchArea.contains(ev.x, ev.y)) isTouchArea = true
        }
        // Taps outside every indicator image leave the guide showing.
        if (isTouchArea) {
            // 点击在指示区域内时关闭指引
            FreshGuideHelperV2.instance.dismiss()
        }
    }
}
