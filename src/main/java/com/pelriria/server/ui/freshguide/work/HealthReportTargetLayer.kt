/*
 * First layer of the health report page. It clips the rounded target and draws the right-up arrow
 * drawable, which HealthReportRightUpArrowIndicator places and sizes.
 */
package com.pelriria.server.ui.freshguide.work

import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.server.R

class HealthReportTargetLayer(private val radius: ClipTargetViewRectRadius) : (FreshGuideParamsDSL)->Unit{
    override fun invoke(layer: FreshGuideParamsDSL) {
        with(layer) {
            setTargetView(radius)
            drawIndicator(R.drawable.ic_fresh_guide_right_up_arrow, HealthReportRightUpArrowIndicator)
        }
    }
}
