/*
 * Binds the given clip to the layer and draws the right-up arrow drawable on it. Position and size
 * are left entirely to the GuideTabArrowIndicator singleton, so this class stores only the clip.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.server.R

internal class GuideTabTargetLayer(private val targetViewRectRadius: ClipTargetViewRectRadius) :
    Function1<FreshGuideParamsDSL, Unit> {
    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)
        layer.drawIndicator(
            R.drawable.ic_fresh_guide_right_up_arrow_p4, GuideTabArrowIndicator
        )
    }
}
