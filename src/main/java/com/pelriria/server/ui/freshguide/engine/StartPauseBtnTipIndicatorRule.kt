/*
 * Places the tip text centred below the target with the shared belowOffsetX and a Y offset of
 * dip2px(135), which is between the label's 110 and the confirm button's 180.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

class StartPauseBtnTipIndicatorRule(private val engineView: ServiceEngineFreshGuideView) :
    (DrawIndicatorNormal) -> Unit {
    override fun invoke(drawIndicator: DrawIndicatorNormal) {
        drawIndicator.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.BELOW,
            engineView.belowOffsetX,
            DisplayUtil.dip2px(135)
        )
    }
}
