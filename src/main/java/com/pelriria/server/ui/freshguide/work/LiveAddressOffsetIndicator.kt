/*
 * Centres an indicator above its target, shifted sideways by the guide view's liveAddressOffsetX
 * and vertically by -120 dp.
 */
package com.pelriria.server.ui.freshguide.work

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

class LiveAddressOffsetIndicator(private val view: PerfectPersonalInfoFreshGuideView) : (DrawIndicatorNormal) -> Unit{
    override fun invoke(drawIndicator: DrawIndicatorNormal) {
        drawIndicator.setLocationRule(DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.ABOVE, view.liveAddressOffsetX, -DisplayUtil.dip2px(120))
    }
}
