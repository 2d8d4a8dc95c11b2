/*
 * Places the special-skills text with RuleX.CENTER and skillsOffsetX, above the target at -120dp
 * in y. That lies between the tip at -95dp and the ok button at -165dp.
 */
package com.pelriria.server.ui.freshguide.work

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

class SkillsSpecialTextPosition(val guideView: PerfectPersonalInfoFreshGuideView): (DrawIndicatorNormal) -> Unit {

    override fun invoke(drawIndicator: DrawIndicatorNormal) {
        drawIndicator.setLocationRule(DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.ABOVE,
            guideView.skillsOffsetX, -DisplayUtil.dip2px(120))
    }
}
