/*
 * Configures the strategy tip layer like StrategyGuideLayer. The label text comes from
 * R.string.fresh_guide_take_order_strategy_tip, and StrategyTipGuideIndicator places it 120 dp
 * below the target.
 */
package com.pelriria.server.ui.freshguide.order

import android.graphics.Color
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

internal class StrategyTipGuideLayer(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
    private val view: OrderReceivingFreshGuideView
) : (FreshGuideParamsDSL) -> Unit {


    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)
        // The view's mFragment must be non-null here; otherwise the !! throws before the indicator
        // is drawn, though setTargetView has already been applied.
        val fragment = view.mFragment!!
        val string: String =
            fragment.resources.getString(R.string.fresh_guide_take_order_strategy_tip)
        val drawable = TextDrawable(string, Color.WHITE, DisplayUtil.sp2px(18f))
        layer.drawIndicator(drawable, StrategyTipGuideIndicator(view))
    }

}
