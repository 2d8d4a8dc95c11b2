/*
 * Uses the same centred-below rule as HealthReportBelowOffsetIndicator but moves 170 dp down. This
 * places it lowest of the 100, 125 and 170 dp health report indicators.
 */
package com.pelriria.server.ui.freshguide.work

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

class HealthReportConfirmIndicator (private val view: PerfectPersonalInfoFreshGuideView) : (DrawIndicatorNormal) -> Unit{
    override fun invoke(drawIndicator: DrawIndicatorNormal) {
        drawIndicator.setLocationRule(DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.BELOW, view.belowOffsetX, DisplayUtil.dip2px(170))
    }
}
