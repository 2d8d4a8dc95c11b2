/*
 * Places the self-introduction tip centred above the target with a vertical offset of -95dp. The
 * horizontal shift comes from the guide view's selfIntroduceOffsetX, as with the label and button.
 */
package com.pelriria.server.ui.freshguide.work

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

class SelfIntroduceTipIndicator(private val view: PerfectPersonalInfoFreshGuideView) :
    (DrawIndicatorNormal) -> Unit {
    override fun invoke(drawIndicator: DrawIndicatorNormal) {
        drawIndicator.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.ABOVE,
            view.selfIntroduceOffsetX,
            -DisplayUtil.dip2px(95)
        )
    }
}
