/*
 * Sets where and how large the address arrow image is drawn: right of and below the target, with
 * dip2px offsets of 35 and -15, and 48 by 90 in size.
 */
package com.pelriria.server.ui.freshguide.order

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

object AddressArrowIndicator : (DrawIndicatorNormal) -> Unit {

    override fun invoke(indicator: DrawIndicatorNormal) {
        indicator.run {
            setLocationRule(DrawIndicatorNormal.RuleX.RIGHT_OF, DrawIndicatorNormal.RuleY.BELOW, DisplayUtil.dip2px(35), -DisplayUtil.dip2px(15))
            setImageSize(DisplayUtil.dip2px(48), DisplayUtil.dip2px(90))
        }
    }

}
