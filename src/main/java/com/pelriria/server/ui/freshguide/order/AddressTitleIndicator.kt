/*
 * Places the address title with CENTER and BELOW rules at addressOffsetX and dip2px(80), above the
 * three tips at 105, 130 and 155.
 */
package com.pelriria.server.ui.freshguide.order

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

class AddressTitleIndicator(private val view: OrderReceivingFreshGuideView) : (DrawIndicatorNormal) -> Unit {

    override fun invoke(indicator: DrawIndicatorNormal) {
        indicator.setLocationRule(DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.BELOW, view.addressOffsetX, DisplayUtil.dip2px(80))
    }

}
