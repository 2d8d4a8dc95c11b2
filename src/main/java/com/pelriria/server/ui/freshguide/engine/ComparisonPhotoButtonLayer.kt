/*
 * Adds a rounded, padded text button labelled with the common_i_see string to a guide layer. It
 * binds the layer to the shared clip and leaves placement to ComparisonPhotoButtonIndicator.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

internal class ComparisonPhotoButtonLayer(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
    private val owner: ServiceEngineFreshGuideView
) :
    Function1<FreshGuideParamsDSL, Unit> {
    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)
        // mFragment must be set before invoke, because the !! throws NullPointerException when it
        // is null. The same precondition holds again for the background colour lookup below.
        val text =
            owner.mFragment!!.resources.getString(R.string.common_i_see)
        // The 18f sp2px text size matches the text and tip layers, so all three labels render at
        // one size.
        layer.drawIndicator(
            TextDrawable(
                text, -1, DisplayUtil.sp2px(18f)
            ).apply {
                // The 20 dip background radius is paired with 10 dip padding in the second and
                // fourth setPadding arguments.
                bgRadius = DisplayUtil.dip2px(20)
                setPadding(
                    DisplayUtil.dip2px(16),
                    DisplayUtil.dip2px(10),
                    DisplayUtil.dip2px(16),
                    DisplayUtil.dip2px(10)
                )
                bgColor = owner.mFragment!!.resources.getColor(R.color.green_00A796)
            }, ComparisonPhotoButtonIndicator(owner)
        )
    }
}
