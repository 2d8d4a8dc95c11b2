/*
 * Builds the arrow layer of the address page by clipping the given rounded target rectangle and
 * drawing the right-up arrow drawable, which AddressArrowIndicator then places and sizes.
 */
package com.pelriria.server.ui.freshguide.order

import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.server.R

class AddressArrowLayer(private val targetViewRectRadius: ClipTargetViewRectRadius) : (FreshGuideParamsDSL) -> Unit {

    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.apply {
            setTargetView(targetViewRectRadius)
            drawIndicator(R.drawable.ic_fresh_guide_right_up_arrow_p2, AddressArrowIndicator)
        }
    }

}
