/*
 * Location rule for the phone tip text: centered above the target, view.phoneOffsetX across and
 * -65dp vertically, 25dp less than PhoneTextLayer's -90dp.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

/**
 * 手机提示文字的位置规则
 */
class PhoneTipIndicator(private val view: ServiceEngineFreshGuideView) :
    Function1<DrawIndicatorNormal, Unit> {
    override fun invoke(indicator: DrawIndicatorNormal) {
        indicator.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.ABOVE,
            view.phoneOffsetX, -DisplayUtil.dip2px(65)
        )
    }
}
