/*
 * Supplies the placement rule for the indicator drawn by IseeGuideLayer: horizontally CENTER,
 * shifted by the view's orderStrategyOffsetX, and vertically BELOW the target at 165 dp converted
 * to pixels.
 */
package com.pelriria.server.ui.freshguide.order

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

internal class IseeGuideIndicator(
    private val view: OrderReceivingFreshGuideView
) : (DrawIndicatorNormal) -> Unit {

    override fun invoke(indicator: DrawIndicatorNormal) {
        indicator.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.BELOW,
            view.orderStrategyOffsetX,
            DisplayUtil.dip2px(165)
        )
    }


}
