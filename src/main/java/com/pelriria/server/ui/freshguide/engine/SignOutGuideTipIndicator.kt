/*
 * Positions the sign-out tip text centered on the target plus owner.signOutOffsetX, above it with
 * a minus 75 dp offset. That offset lies between the text rule's 100 dp and the button rule's 35
 * dp.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

internal class SignOutGuideTipIndicator(private val owner: ServiceEngineFreshGuideView) :
    (DrawIndicatorNormal) -> Unit {
    override fun invoke(indicatorNormal: DrawIndicatorNormal) {
        indicatorNormal.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.ABOVE,
            owner.signOutOffsetX, -DisplayUtil.dip2px(75)
        )
    }
}
