/*
 * Places the busy guide's button centered on the target, plus guideView.busyStatusOffsetX, and 150
 * dp below it. That is 45 dp under the tip at 105 dp and 70 dp under the status text.
 */
package com.pelriria.server.ui.freshguide.order

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

internal class BusyButtonIndicator(private val guideView: OrderReceivingFreshGuideView) :
    (DrawIndicatorNormal) -> Unit {
    override fun invoke(indicator: DrawIndicatorNormal) {
        indicator.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.BELOW,
            guideView.busyStatusOffsetX, DisplayUtil.dip2px(150)
        )
    }
}
