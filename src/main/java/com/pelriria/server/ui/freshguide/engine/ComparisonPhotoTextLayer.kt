/*
 * Draws the comparison-photo description as a text drawable on a layer bound to the shared clip.
 * Its position comes from ComparisonPhotoTextIndicator, which reads the owner's horizontal offset.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

internal class ComparisonPhotoTextLayer(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
    private val owner: ServiceEngineFreshGuideView
) :
    Function1<FreshGuideParamsDSL, Unit> {
    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)
        // The !! throws NullPointerException if the owner's mFragment is still null when the layer
        // is invoked.
        val text =
            owner.mFragment!!.resources.getString(R.string.fresh_guide_comparison_photo)
        // The 18f value goes through sp2px, the same size used by the tip and button labels.
        val textSize = DisplayUtil.sp2px(18f)
        layer.drawIndicator(
            TextDrawable(
                text, -1, textSize
            ), ComparisonPhotoTextIndicator(owner)
        )
    }
}
