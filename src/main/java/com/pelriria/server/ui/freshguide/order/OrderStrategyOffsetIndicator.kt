/*
 * Places an order-strategy indicator centred below its target, 95 dp down and shifted across by
 * the owner's orderStrategyOffsetX, which is read each time this is invoked.
 */
package com.pelriria.server.ui.freshguide.order

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

/**
 * 抢单策略新手引导偏移指示器位置
 *
 */
class OrderStrategyOffsetIndicator(private val owner: OrderReceivingFreshGuideView) : (DrawIndicatorNormal) -> Unit {
    override fun invoke(indicator: DrawIndicatorNormal) {
        indicator.setLocationRule(DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.BELOW,
            owner.orderStrategyOffsetX, DisplayUtil.dip2px(95))
    }
}
