/*
 * Builds the third text layer of the address page. It clips the same target rectangle and draws
 * the third tip string in white at 18sp.
 */
package com.pelriria.server.ui.freshguide.order

import android.graphics.Color
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

class AddressTip3Layer(private val targetViewRectRadius: ClipTargetViewRectRadius, private val view: OrderReceivingFreshGuideView) : (FreshGuideParamsDSL) -> Unit {

    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.apply {
            setTargetView(targetViewRectRadius)
            // The string is read from the fragment's resources each time the layer is invoked, so
            // mFragment must still be set.
            val text = view.mFragment!!.resources.getString(R.string.fresh_guide_take_order_address_tip_3)
            val textSize = DisplayUtil.sp2px(18F)
            drawIndicator(TextDrawable(text, Color.WHITE, textSize), AddressTip3Indicator(view))
        }
    }

}
