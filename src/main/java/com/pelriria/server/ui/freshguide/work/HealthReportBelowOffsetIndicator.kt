/*
 * Places a drawn indicator centred under the clipped target. It is shifted sideways by the guide
 * view's belowOffsetX and moved down 100 dp.
 */
package com.pelriria.server.ui.freshguide.work

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

class HealthReportBelowOffsetIndicator(private val view: PerfectPersonalInfoFreshGuideView) : (DrawIndicatorNormal) -> Unit{
    override fun invoke(drawIndicator: DrawIndicatorNormal) {
        drawIndicator.setLocationRule(DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.BELOW, view.belowOffsetX, DisplayUtil.dip2px(100))
    }
}
