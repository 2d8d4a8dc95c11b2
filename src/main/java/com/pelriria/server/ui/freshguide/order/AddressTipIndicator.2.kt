/*
 * Places the first address tip with CENTER and BELOW rules at addressOffsetX and dip2px(105), 25dp
 * under the title at dip2px(80).
 */
package com.pelriria.server.ui.freshguide.order

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

class AddressTipIndicator(private val view: OrderReceivingFreshGuideView) : (DrawIndicatorNormal) -> Unit {

    override fun invoke(indicator: DrawIndicatorNormal) {
        indicator.setLocationRule(DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.BELOW, view.addressOffsetX, DisplayUtil.dip2px(105))
    }

}
