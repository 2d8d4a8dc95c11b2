/*
 * Positions the sign-out button label centered on the target plus owner.signOutOffsetX. It sits
 * above the target with a minus 35 dp vertical offset, the smallest of the three sign-out text
 * offsets (35, 75, 100).
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

internal class SignOutGuideButtonIndicator(private val owner: ServiceEngineFreshGuideView) :
    (DrawIndicatorNormal) -> Unit {
    override fun invoke(indicatorNormal: DrawIndicatorNormal) {
        indicatorNormal.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.ABOVE,
            owner.signOutOffsetX,
            -DisplayUtil.dip2px(35)
        )
    }
}
