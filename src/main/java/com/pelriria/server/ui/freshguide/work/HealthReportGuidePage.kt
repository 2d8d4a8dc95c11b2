/*
 * Configures one guide page around anchorView. It builds a single rounded clip rectangle and
 * stacks four layers on it: arrow, caption, tip and confirm badge. All four share that clip and
 * the guide view, so their positions are all measured from the same target.
 */
package com.pelriria.server.ui.freshguide.work

import android.view.View
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolderDSL

class HealthReportGuidePage(private val anchorView: View, private val view: PerfectPersonalInfoFreshGuideView) : (FreshGuideParamsHolderDSL) -> Unit {
    override fun invoke(page: FreshGuideParamsHolderDSL) {
        with(page) {
            // Pressing back on this page does not dismiss the whole guide.
            isDismissAllWhenKeyBack = false
            val radius = ClipTargetViewRectRadius(anchorView).apply {
                // The clip extends 1 dp beyond the anchor on every side and rounds its corners by
                // 8 dp.
                setExtraMargin(DisplayUtil.dip2px(1), DisplayUtil.dip2px(1), DisplayUtil.dip2px(1), DisplayUtil.dip2px(1), DisplayUtil.dip2px(8).toFloat())
            }

            layer(HealthReportTargetLayer(radius))
            layer(HealthReportTextLayer(radius, view))
            layer(HealthReportTipLayer(radius, view))
            layer(HealthReportConfirmLayer(radius, view))
        }
    }
}
