package com.pelriria.server.ui.freshguide.work

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

/**
 * OK button sits highest, at -165dp, above the label at -120dp and the tip at -95dp.
 */
class SelfIntroduceOkIndicator(private val view: PerfectPersonalInfoFreshGuideView) :
    (DrawIndicatorNormal) -> Unit {
    override fun invoke(drawIndicator: DrawIndicatorNormal) {
        drawIndicator.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.ABOVE,
            view.selfIntroduceOffsetX,
            -DisplayUtil.dip2px(165)
        )
    }
}
