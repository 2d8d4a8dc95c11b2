/*
 * Draws the comparison-photo tip string as a text drawable on a layer bound to the shared clip.
 * ComparisonPhotoTipIndicator positions it between the description text and the button.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

internal class ComparisonPhotoTipLayer(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
    private val owner: ServiceEngineFreshGuideView
) :
    Function1<FreshGuideParamsDSL, Unit> {
    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)
        // The owner's mFragment must be non-null here, or the !! throws NullPointerException.
        val text =
            owner.mFragment!!.resources.getString(R.string.fresh_guide_comparison_photo_tip)
        // Keeping this at sp2px(18f) keeps the tip the same size as the description and button
        // text.
        val textSize = DisplayUtil.sp2px(18f)
        layer.drawIndicator(
            TextDrawable(
                text, -1, textSize
            ), ComparisonPhotoTipIndicator(owner)
        )
    }
}
