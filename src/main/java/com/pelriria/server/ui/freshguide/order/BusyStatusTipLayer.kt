/*
 * Builds the busy guide's tip layer: white 18 sp text from the busy-status-tip string with no
 * background, placed by BusyStatusTipIndicator 25 dp under the status text. Its structure matches
 * BusyStatusTextLayer; only the string and the indicator differ.
 */
package com.pelriria.server.ui.freshguide.order

import android.graphics.Color

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

internal class BusyStatusTipLayer(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
    private val guideView: OrderReceivingFreshGuideView
) : (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(
            targetViewRectRadius
        )
        // Throws if guideView.mFragment is null when this layer runs.
        val text = guideView.mFragment!!.resources.getString(R.string.fresh_guide_busy_status_tip)
        val textSize = DisplayUtil.sp2px(18f)
        layer.drawIndicator(TextDrawable(text, Color.WHITE, textSize), BusyStatusTipIndicator(guideView))
    }
}
