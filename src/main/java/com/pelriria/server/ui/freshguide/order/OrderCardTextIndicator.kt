/*
 * Places the order-card text centred below the highlight, 20 dp down and shifted across by the
 * owner's orderCardOffsetX, above the button's 60 dp offset.
 */
package com.pelriria.server.ui.freshguide.order

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

/**
 * 抢单页面引导图Text位置
 *
 */
class OrderCardTextIndicator(private val owner: OrderReceivingFreshGuideView) : (DrawIndicatorNormal) -> Unit {
    override fun invoke(indicator: DrawIndicatorNormal) {
        indicator.setLocationRule(DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.BELOW,
            owner.orderCardOffsetX, DisplayUtil.dip2px(20))
    }
}
