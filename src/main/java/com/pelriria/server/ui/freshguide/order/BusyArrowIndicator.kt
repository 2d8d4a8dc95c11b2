/*
 * Places the busy arrow image relative to the target's center, offset by -50 dp horizontally and
 * 50 dp vertically, and sizes it 48 by 90 dp. Because it is an object, it holds no state.
 */
package com.pelriria.server.ui.freshguide.order

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

internal object BusyArrowIndicator : (DrawIndicatorNormal) -> Unit {
    override fun invoke(indicator: DrawIndicatorNormal) {
        indicator.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.CENTER,
            -DisplayUtil.dip2px(50),
            DisplayUtil.dip2px(50)
        )
        indicator.setImageSize(DisplayUtil.dip2px(48), DisplayUtil.dip2px(90))
    }
}
