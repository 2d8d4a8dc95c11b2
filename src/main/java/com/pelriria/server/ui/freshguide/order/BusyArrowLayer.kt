/*
 * Adds the busy guide's arrow layer, which draws the arrow drawable resource at the given target
 * using BusyArrowIndicator. It takes no guideView, so it reads no fragment and no offset.
 */
package com.pelriria.server.ui.freshguide.order

import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.server.R

internal class BusyArrowLayer(private val targetViewRectRadius: ClipTargetViewRectRadius) : (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)
        layer.drawIndicator(R.drawable.ic_fresh_guide_left_up_arrow, BusyArrowIndicator)
    }
}
