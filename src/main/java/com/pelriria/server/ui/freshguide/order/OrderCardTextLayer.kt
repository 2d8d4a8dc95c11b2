/*
 * Adds the order-card prompt text layer. It reads the fresh_guide_take_order string from the
 * owner's fragment, renders it white at 18 sp as a TextDrawable with no background set here, and
 * positions it with OrderCardTextIndicator.
 */
package com.pelriria.server.ui.freshguide.order

import android.graphics.Color
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

/**
 * 抢单页面引导图Text
 *
 */
class OrderCardTextLayer(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
    private val owner: OrderReceivingFreshGuideView,
) : (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)
        // mFragment!! throws if the owner's fragment is null when this layer is built.
        val msg = owner.mFragment!!.resources.getString(R.string.fresh_guide_take_order)
        val textSize = DisplayUtil.sp2px(18f)
        val drawable = TextDrawable(msg, Color.WHITE, textSize)
        layer.drawIndicator(drawable, OrderCardTextIndicator(owner))
    }
}
