/*
 * Builds the first tip layer of the address page. It clips the target rectangle and draws the
 * first tip string as a white 18sp TextDrawable.
 */
package com.pelriria.server.ui.freshguide.order

import android.graphics.Color
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

class AddressTipLayer(private val targetViewRectRadius: ClipTargetViewRectRadius, private val view: OrderReceivingFreshGuideView) : (FreshGuideParamsDSL) -> Unit {

    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.apply {
            setTargetView(targetViewRectRadius)
            // Throws if mFragment is null; the guard in showGuideView keeps a null fragment from
            // reaching here.
            val text = view.mFragment!!.resources.getString(R.string.fresh_guide_take_order_address_tip)
            val textSize = DisplayUtil.sp2px(18F)
            drawIndicator(TextDrawable(text, Color.WHITE, textSize), AddressTipIndicator(view))
        }
    }

}
