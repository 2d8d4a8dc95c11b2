/*
 * Places the confirm button centred below the target, using the engine view's belowOffsetX and a Y
 * offset of dip2px(180), the largest Y offset among the page's three text rules.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

class StartPauseBtnConfirmIndicatorRule(private val engineView: ServiceEngineFreshGuideView) :
    (DrawIndicatorNormal) -> Unit {
    override fun invoke(drawIndicator: DrawIndicatorNormal) {
        drawIndicator.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.BELOW,
            engineView.belowOffsetX,
            DisplayUtil.dip2px(180)
        )
    }
}
