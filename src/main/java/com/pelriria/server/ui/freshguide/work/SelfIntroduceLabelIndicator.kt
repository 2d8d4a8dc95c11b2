/*
 * Places the self-introduction label centred horizontally above the target with a vertical offset
 * of -120dp. The horizontal shift comes from the guide view's selfIntroduceOffsetX, read each time
 * invoke runs.
 */
package com.pelriria.server.ui.freshguide.work

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

class SelfIntroduceLabelIndicator(private val view: PerfectPersonalInfoFreshGuideView) :
    (DrawIndicatorNormal) -> Unit {
    override fun invoke(drawIndicator: DrawIndicatorNormal) {
        drawIndicator.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.ABOVE,
            view.selfIntroduceOffsetX,
            -DisplayUtil.dip2px(120)
        )
    }
}
