/*
 * Places the live address arrow right-aligned to its target and above it, with -35 dp horizontal
 * and -10 dp vertical offsets. It sizes the image to 35 by 90 dp.
 */
package com.pelriria.server.ui.freshguide.work

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

object LiveAddressArrowIndicator : (DrawIndicatorNormal) -> Unit {
    override fun invoke(drawIndicator: DrawIndicatorNormal) {
        drawIndicator.setLocationRule(DrawIndicatorNormal.RuleX.ALIGN_RIGHT, DrawIndicatorNormal.RuleY.ABOVE, -DisplayUtil.dip2px(35), -DisplayUtil.dip2px(10))
        drawIndicator.setImageSize(DisplayUtil.dip2px(35), DisplayUtil.dip2px(90))
    }
}
