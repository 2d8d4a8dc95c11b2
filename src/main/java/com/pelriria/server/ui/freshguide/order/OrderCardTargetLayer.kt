/*
 * Adds the order-card page's arrow layer: it binds the shared highlight rectangle and draws an
 * arrow drawable, which OrderCardIndicatorLayout places at offsets of 90 dp and −5 dp and sizes to
 * 80×76 dp.
 */
package com.pelriria.server.ui.freshguide.order

import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.server.R

/**
 * 抢单页面目标元素layer配置
 *
 */
class OrderCardTargetLayer(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
) : (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)
        layer.drawIndicator(R.drawable.ic_fresh_guide_right_up_arrow_p3, OrderCardIndicatorLayout)
    }
}
