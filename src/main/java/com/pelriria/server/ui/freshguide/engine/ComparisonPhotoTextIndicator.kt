/*
 * Centres the description text at owner.comparisonPhotoOffsetX above the target with a -100 dip
 * offset. This is the largest of the three comparison-photo offsets, 25 dip beyond the tip's -75.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

internal class ComparisonPhotoTextIndicator(private val owner: ServiceEngineFreshGuideView) : Function1<DrawIndicatorNormal, Unit> {
    override fun invoke(indicator: DrawIndicatorNormal) {
        indicator.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.ABOVE,
            owner.comparisonPhotoOffsetX,
            -DisplayUtil.dip2px(100)
        )
    }
}
