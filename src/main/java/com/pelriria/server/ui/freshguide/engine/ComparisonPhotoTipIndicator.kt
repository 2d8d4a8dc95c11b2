/*
 * Centres the tip text at owner.comparisonPhotoOffsetX above the target with a -75 dip offset.
 * This puts it 25 dip from the text's -100 and 40 dip from the button's -35.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

internal class ComparisonPhotoTipIndicator(private val owner: ServiceEngineFreshGuideView) :
    Function1<DrawIndicatorNormal, Unit> {
    override fun invoke(indicator: DrawIndicatorNormal) {
        indicator.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.ABOVE,
            owner.comparisonPhotoOffsetX,
            -DisplayUtil.dip2px(75)
        )
    }
}
