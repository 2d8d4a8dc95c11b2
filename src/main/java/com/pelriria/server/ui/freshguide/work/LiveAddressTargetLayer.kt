/*
 * Layer that clips the given rounded target and draws the right-down arrow drawable, whose
 * position and size come from LiveAddressArrowIndicator.
 */
package com.pelriria.server.ui.freshguide.work

import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.server.R

class LiveAddressTargetLayer(private val radius: ClipTargetViewRectRadius) : (FreshGuideParamsDSL)->Unit{
    override fun invoke(layer: FreshGuideParamsDSL) {
        with(layer) {
            setTargetView(radius)
            drawIndicator(R.drawable.ic_fresh_guide_right_down_arrow_p2, LiveAddressArrowIndicator)
        }
    }
}
