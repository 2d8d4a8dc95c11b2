/*
 * Supplies placement for the indicator drawn by StrategyTipGuideLayer: horizontally CENTER,
 * shifted by the view's orderStrategyOffsetX, and vertically BELOW the target at 120 dp, which is
 * 45 dp less than IseeGuideIndicator.
 */
package com.pelriria.server.ui.freshguide.order

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

internal class StrategyTipGuideIndicator(
    private val view: OrderReceivingFreshGuideView
) : (DrawIndicatorNormal) -> Unit {

    override fun invoke(indicator: DrawIndicatorNormal) {
        indicator.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.BELOW,
            view.orderStrategyOffsetX,
            DisplayUtil.dip2px(120)
        )
    }

}
