/*
 * Positions the phone guide's button label horizontally centered on the target, shifted by
 * owner.phoneOffsetX, and above it with a minus 25 dp vertical offset.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

internal class PhoneGuideButtonIndicator(private val owner: ServiceEngineFreshGuideView) :
    (DrawIndicatorNormal) -> Unit {
    override fun invoke(indicatorNormal: DrawIndicatorNormal) {
        indicatorNormal.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.ABOVE,
            owner.phoneOffsetX, -DisplayUtil.dip2px(25)
        )
    }
}
