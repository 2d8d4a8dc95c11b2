/*
 * Binds the shared clip to the layer and draws the right-down arrow drawable there. Placement and
 * size are delegated to the ComparisonPhotoArrowIndicator singleton, so this class holds only the
 * clip.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.server.R

internal class ComparisonPhotoTargetLayer(private val targetViewRectRadius: ClipTargetViewRectRadius) :
    Function1<FreshGuideParamsDSL, Unit> {
    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)
        layer.drawIndicator(
            R.drawable.ic_fresh_guide_right_down_arrow, ComparisonPhotoArrowIndicator
        )
    }
}
