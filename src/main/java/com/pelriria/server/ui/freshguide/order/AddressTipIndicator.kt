package com.pelriria.server.ui.freshguide.order

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

/**
 * Centered below the target, shifted by addressOffsetX and down 105 dp, the line under the title.
 */
internal class AddressTipIndicator(private val guideView: OrderReceivingFreshGuideView) :
    (DrawIndicatorNormal) -> Unit {
    override fun invoke(indicator: DrawIndicatorNormal) {
        indicator.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.BELOW,
            guideView.addressOffsetX,
            DisplayUtil.dip2px(105)
        )
    }
}
