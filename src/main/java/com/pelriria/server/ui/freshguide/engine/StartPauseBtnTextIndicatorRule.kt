/*
 * Positions the start/pause label. Its Y offset of dip2px(110) is the smallest of the page's three
 * text rules (the tip uses 135 and confirm uses 180), so the label comes first in the stack below
 * the target.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

/**
 * 定位策略：相对于目标view下方、水平居中，垂直向下偏移
 */
class StartPauseBtnTextIndicatorRule(private val engineView: ServiceEngineFreshGuideView) :
    (DrawIndicatorNormal) -> Unit {
    override fun invoke(drawIndicator: DrawIndicatorNormal) {
        drawIndicator.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.BELOW,
            engineView.belowOffsetX,
            DisplayUtil.dip2px(110)
        )
    }
}
