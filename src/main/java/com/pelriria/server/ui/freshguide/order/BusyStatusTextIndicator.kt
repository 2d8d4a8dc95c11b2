/*
 * Places the busy status text centered on the target, plus guideView.busyStatusOffsetX, and 80 dp
 * below it. This is the highest of the busy texts: the tip sits at 105 dp and the button at 150
 * dp.
 */
package com.pelriria.server.ui.freshguide.order

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

internal class BusyStatusTextIndicator(private val guideView: OrderReceivingFreshGuideView) :
    (DrawIndicatorNormal) -> Unit {
    override fun invoke(indicator: DrawIndicatorNormal) {
        indicator.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.BELOW,
            guideView.busyStatusOffsetX,
            DisplayUtil.dip2px(80)
        )
    }
}
