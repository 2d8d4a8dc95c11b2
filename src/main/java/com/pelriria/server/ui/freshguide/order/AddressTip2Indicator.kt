/*
 * Places the second address tip with CENTER and BELOW rules, using the view's shared
 * addressOffsetX and a vertical offset of dip2px(130), one 25dp step below the first tip.
 */
package com.pelriria.server.ui.freshguide.order

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

class AddressTip2Indicator(private val view: OrderReceivingFreshGuideView) : (DrawIndicatorNormal) -> Unit {

    override fun invoke(indicator: DrawIndicatorNormal) {
        indicator.setLocationRule(DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.BELOW, view.addressOffsetX, DisplayUtil.dip2px(130))
    }

}
