/*
 * Builds the busy guide's status text layer. It takes the target region it is given and draws the
 * busy-status string as white 18 sp text with no background, positioned by
 * BusyStatusTextIndicator.
 */
package com.pelriria.server.ui.freshguide.order

import android.graphics.Color

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

internal class BusyStatusTextLayer(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
    private val guideView: OrderReceivingFreshGuideView
) : (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(
            targetViewRectRadius
        )
        // Needs guideView.mFragment to be set when the layer is invoked, because the !! throws if
        // it is null.
        val text = guideView.mFragment!!.resources.getString(R.string.fresh_guide_busy_status)
        val textSize = DisplayUtil.sp2px(18f)
        layer.drawIndicator(TextDrawable(text, Color.WHITE, textSize), BusyStatusTextIndicator(guideView))
    }
}
