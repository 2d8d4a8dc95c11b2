/*
 * A stateless positioning rule for the self-introduction arrow. It aligns the image to the
 * target's right edge and above it, with offsets of -35dp and -10dp, and sizes the image 35dp by
 * 90dp.
 */
package com.pelriria.server.ui.freshguide.work

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

object SelfIntroduceArrowIndicator : (DrawIndicatorNormal) -> Unit {
    override fun invoke(drawIndicator: DrawIndicatorNormal) {
        drawIndicator.setLocationRule(
            DrawIndicatorNormal.RuleX.ALIGN_RIGHT,
            DrawIndicatorNormal.RuleY.ABOVE,
            -DisplayUtil.dip2px(35),
            -DisplayUtil.dip2px(10)
        )
        //指示图片大小
        drawIndicator.setImageSize(DisplayUtil.dip2px(35), DisplayUtil.dip2px(90))
    }
}
