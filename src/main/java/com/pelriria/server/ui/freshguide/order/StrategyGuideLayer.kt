/*
 * Configures the strategy guide layer by setting the clip target first. It then draws a white 18
 * sp text label from R.string.fresh_guide_take_order_strategy, and OrderStrategyOffsetIndicator,
 * built from the same view, handles placement.
 */
package com.pelriria.server.ui.freshguide.order

import android.graphics.Color
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

internal class StrategyGuideLayer(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
    private val view: OrderReceivingFreshGuideView
) : (FreshGuideParamsDSL) -> Unit {

    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)
        // Throws NullPointerException if the view's mFragment is still null, since the label text
        // is read from its resources.
        val fragment = view.mFragment!!
        val string: String =
            fragment.resources.getString(R.string.fresh_guide_take_order_strategy)
        val drawable = TextDrawable(string, Color.WHITE, DisplayUtil.sp2px(18f))
        layer.drawIndicator(drawable, OrderStrategyOffsetIndicator(view))
    }

}
