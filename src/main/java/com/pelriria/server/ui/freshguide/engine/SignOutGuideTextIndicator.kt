/*
 * Positions the sign-out guide's main text centered on the target, shifted by
 * owner.signOutOffsetX, and above it with minus 100 dp. This is the largest of the three sign-out
 * offsets (100, 75, 35 dp), which keeps the labels vertically apart.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

internal class SignOutGuideTextIndicator(private val owner: ServiceEngineFreshGuideView) :
    (DrawIndicatorNormal) -> Unit {
    override fun invoke(indicatorNormal: DrawIndicatorNormal) {
        indicatorNormal.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.ABOVE,
            owner.signOutOffsetX,
            -DisplayUtil.dip2px(100)
        )
    }
}
