/*
 * Tip layer of the health report page. It clips the shared target and draws the
 * fresh_guide_health_report_tip string as white 18 sp text 125 dp below it, placed by
 * HealthReportTipBelowIndicator.
 */
package com.pelriria.server.ui.freshguide.work

import android.graphics.Color
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

class HealthReportTipLayer(private val radius: ClipTargetViewRectRadius, private val view: PerfectPersonalInfoFreshGuideView) : (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        with(layer) {
            setTargetView(radius)
            // As in the other text layers, mActivity!! throws when the guide view has no activity.
            drawIndicator(TextDrawable(view.mActivity!!.resources.getString(R.string.fresh_guide_health_report_tip), Color.WHITE, DisplayUtil.sp2px(18f)), HealthReportTipBelowIndicator(view))
        }
    }
}
