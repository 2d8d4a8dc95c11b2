/*
 * Places the busy status tip 105 dp below the target, centered and shifted by
 * guideView.busyStatusOffsetX. The offset is read on every invoke, so its value at that moment is
 * the one used.
 */
package com.pelriria.server.ui.freshguide.order

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

internal class BusyStatusTipIndicator(private val guideView: OrderReceivingFreshGuideView) :
    (DrawIndicatorNormal) -> Unit {
    override fun invoke(indicator: DrawIndicatorNormal) {
        indicator.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.BELOW,
            guideView.busyStatusOffsetX,
            DisplayUtil.dip2px(105)
        )
    }
}
