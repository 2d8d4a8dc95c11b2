/*
 * Places the tab arrow with the CENTER and BELOW rules and positive 10 and 15 dip offsets. It
 * keeps the same 30 by 90 dip image size as ComparisonPhotoArrowIndicator, as one stateless shared
 * object.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

internal object GuideTabArrowIndicator : Function1<DrawIndicatorNormal, Unit> {

    override fun invoke(indicator: DrawIndicatorNormal) {
        indicator.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.BELOW,
            DisplayUtil.dip2px(10), DisplayUtil.dip2px(15)
        )
        indicator.setImageSize(
            DisplayUtil.dip2px(30), DisplayUtil.dip2px(90)
        )
    }
}
