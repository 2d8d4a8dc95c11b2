/*
 * Adds the order-strategy guide's arrow layer: it binds the given highlight rectangle and draws
 * the right-up arrow drawable, which OrderStrategyIndicatorLayout places at offsets of 120 dp and
 * 15 dp and sizes to 48×90 dp.
 */
package com.pelriria.server.ui.freshguide.order

import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.server.R

/**
 * 抢单策略新手引导目标元素layer配置
 *
 */
class OrderStrategyTargetLayer(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
) : (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)
        layer.drawIndicator(R.drawable.ic_fresh_guide_right_up_arrow,
            OrderStrategyIndicatorLayout)
    }
}
