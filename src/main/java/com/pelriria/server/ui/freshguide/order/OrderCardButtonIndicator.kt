/*
 * Places the order-card button indicator centred below the highlight, 60 dp down, shifted across
 * by the owner's orderCardOffsetX, which is read each time this is invoked, not when the indicator
 * is constructed.
 */
package com.pelriria.server.ui.freshguide.order

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

/**
 * 抢单页面引导图Button位置
 *
 */
class OrderCardButtonIndicator(private val owner: OrderReceivingFreshGuideView) : (DrawIndicatorNormal) -> Unit {
    override fun invoke(indicator: DrawIndicatorNormal) {
        indicator.setLocationRule(DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.BELOW,
            owner.orderCardOffsetX, DisplayUtil.dip2px(60))
    }
}
