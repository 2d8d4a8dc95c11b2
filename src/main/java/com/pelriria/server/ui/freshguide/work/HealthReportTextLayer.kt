/*
 * Caption layer of the health report page. It clips the shared rounded target and draws the
 * fresh_guide_health_report string as white 18 sp text, centred under the target at the 100 dp
 * below offset.
 */
package com.pelriria.server.ui.freshguide.work

import android.graphics.Color
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

class HealthReportTextLayer(private val radius: ClipTargetViewRectRadius, private val view: PerfectPersonalInfoFreshGuideView) : (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        with(layer) {
            setTargetView(radius)
            // The !! on mActivity throws if the guide view holds no activity when this layer is
            // built.
            drawIndicator(TextDrawable(view.mActivity!!.resources.getString(R.string.fresh_guide_health_report), Color.WHITE, DisplayUtil.sp2px(18f)), HealthReportBelowOffsetIndicator(view))
        }
    }
}
