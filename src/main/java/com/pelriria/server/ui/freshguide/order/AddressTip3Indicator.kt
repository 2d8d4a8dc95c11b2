/*
 * Places the third address tip with CENTER and BELOW rules at addressOffsetX and a vertical offset
 * of dip2px(155), the last of the 80, 105, 130, 155 steps.
 */
package com.pelriria.server.ui.freshguide.order

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

class AddressTip3Indicator(private val view: OrderReceivingFreshGuideView) : (DrawIndicatorNormal) -> Unit {

    override fun invoke(indicator: DrawIndicatorNormal) {
        indicator.setLocationRule(DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.BELOW, view.addressOffsetX, DisplayUtil.dip2px(155))
    }

}
