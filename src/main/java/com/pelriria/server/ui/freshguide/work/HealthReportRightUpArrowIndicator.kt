/*
 * Sets the right-up arrow image right-aligned to the target and below it, with a -35 dp horizontal
 * and 15 dp vertical offset. It also sizes the image to 80 by 90 dp.
 */
package com.pelriria.server.ui.freshguide.work

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

object HealthReportRightUpArrowIndicator : (DrawIndicatorNormal) -> Unit {
    override fun invoke(drawIndicator: DrawIndicatorNormal) {
        drawIndicator.setLocationRule(DrawIndicatorNormal.RuleX.ALIGN_RIGHT, DrawIndicatorNormal.RuleY.BELOW, -DisplayUtil.dip2px(35), DisplayUtil.dip2px(15))
        drawIndicator.setImageSize(DisplayUtil.dip2px(80), DisplayUtil.dip2px(90))
    }
}
