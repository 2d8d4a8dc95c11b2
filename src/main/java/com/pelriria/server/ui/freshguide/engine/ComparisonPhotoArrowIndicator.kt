/*
 * Places an arrow image using the ALIGN_RIGHT and ABOVE rules with offsets of -10 and -15 dip,
 * then fixes its size at 30 by 90 dip. As an object, one stateless instance serves every layer
 * that passes it.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

internal object ComparisonPhotoArrowIndicator : Function1<DrawIndicatorNormal, Unit> {

    override fun invoke(indicator: DrawIndicatorNormal) {
        indicator.setLocationRule(
            DrawIndicatorNormal.RuleX.ALIGN_RIGHT, DrawIndicatorNormal.RuleY.ABOVE,
            -DisplayUtil.dip2px(10), -DisplayUtil.dip2px(15)
        )
        indicator.setImageSize(
            DisplayUtil.dip2px(30), DisplayUtil.dip2px(90)
        )
    }
}
