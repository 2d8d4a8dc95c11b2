/*
 * A stateless rule that anchors the sign-out arrow image at the target's right edge, above it,
 * with offsets of minus 20 dp and minus 10 dp. It also sizes the image to 30 by 90 dp.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

/**
 * An object is enough here because this rule reads no per-owner offset, unlike the other sign-out
 * rules.
 */
internal object SignOutGuideArrowIndicator : (DrawIndicatorNormal) -> Unit {
    override fun invoke(indicatorNormal: DrawIndicatorNormal) {
        indicatorNormal.setLocationRule(
            DrawIndicatorNormal.RuleX.ALIGN_RIGHT,
            DrawIndicatorNormal.RuleY.ABOVE,
            -DisplayUtil.dip2px(20),
            -DisplayUtil.dip2px(10)
        )
        /*设置箭头图片尺寸*/
        indicatorNormal.setImageSize(
            DisplayUtil.dip2px(30),
            DisplayUtil.dip2px(90)
        )
    }
}
