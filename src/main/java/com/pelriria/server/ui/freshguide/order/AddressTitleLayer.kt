/*
 * Builds the title layer of the address page. It clips the target rectangle, loads the title
 * string from the fragment's resources and draws it in white at 18sp.
 */
package com.pelriria.server.ui.freshguide.order

import android.graphics.Color
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

class AddressTitleLayer(private val targetViewRectRadius: ClipTargetViewRectRadius, private val view: OrderReceivingFreshGuideView) : (FreshGuideParamsDSL) -> Unit {

    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.apply {
            setTargetView(targetViewRectRadius)
            val text = view.mFragment!!.resources.getString(R.string.fresh_guide_take_order_address)
            // TextDrawable holds the text, colour and pixel size; AddressTitleIndicator gives it
            // the shared horizontal offset.
            val textSize = DisplayUtil.sp2px(18F)
            drawIndicator(TextDrawable(text, Color.WHITE, textSize), AddressTitleIndicator(view))
        }
    }

}
