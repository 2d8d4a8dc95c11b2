/*
 * Centres an indicator under the target, shifted by the view's belowOffsetX and 125 dp down. This
 * puts it between the 100 dp caption and the 170 dp confirm badge.
 */
package com.pelriria.server.ui.freshguide.work

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

class HealthReportTipBelowIndicator (private val view: PerfectPersonalInfoFreshGuideView) : (DrawIndicatorNormal) -> Unit{
    override fun invoke(drawIndicator: DrawIndicatorNormal) {
        drawIndicator.setLocationRule(DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.BELOW, view.belowOffsetX, DisplayUtil.dip2px(125))
    }
}
