/*
 * Centres the button at owner.comparisonPhotoOffsetX above the target with a -35 dip offset. The
 * text, tip and button offsets are -100, -75 and -35, which step down by 25 and then 40 dip.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

internal class ComparisonPhotoButtonIndicator(private val owner: ServiceEngineFreshGuideView) :
    Function1<DrawIndicatorNormal, Unit> {
    override fun invoke(indicator: DrawIndicatorNormal) {
        // The owner's offset is read on each invoke, not captured at construction.
        indicator.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.ABOVE,
            owner.comparisonPhotoOffsetX,
            -DisplayUtil.dip2px(35)
        )
    }
}
