/*
 * Places the ok button with RuleX.CENTER and skillsOffsetX, above the target at -165dp in y, which
 * is the largest offset among the three skills text positions.
 */
package com.pelriria.server.ui.freshguide.work

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

class SkillsOkPosition(val guideView: PerfectPersonalInfoFreshGuideView): (DrawIndicatorNormal) -> Unit {


    override fun invoke(drawIndicator: DrawIndicatorNormal) {
        drawIndicator.setLocationRule(DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.ABOVE,
            guideView.skillsOffsetX, -DisplayUtil.dip2px(165))
    }
}
