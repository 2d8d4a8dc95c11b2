/*
 * Builds the address guide's tip text layer. The layer takes the shared target region and draws
 * plain white 18 sp text with no background, which AddressTipIndicator places 105 dp below the
 * target.
 */
package com.pelriria.server.ui.freshguide.order

import android.graphics.Color

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

internal class AddressTipLayer(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
    private val guideView: OrderReceivingFreshGuideView
) : (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(
            targetViewRectRadius
        )
        // Throws if guideView.mFragment is null when this layer is invoked.
        val text = guideView.mFragment!!.resources.getString(R.string.fresh_guide_take_order_address_tip)
        val textSize = DisplayUtil.sp2px(18f)
        layer.drawIndicator(TextDrawable(text, Color.WHITE, textSize), AddressTipIndicator(guideView))
    }
}
