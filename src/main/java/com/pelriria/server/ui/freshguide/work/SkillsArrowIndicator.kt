/*
 * Holds the positioning rule for the skills arrow image. It aligns the arrow to the target's right
 * edge and places it above, with offsets of -35dp in x and -10dp in y. The image is sized 35dp by
 * 90dp. Being a stateless object, one instance is shared by every use.
 */
package com.pelriria.server.ui.freshguide.work

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

object SkillsArrowIndicator : (DrawIndicatorNormal) -> Unit {

    override fun invoke(drawIndicator: DrawIndicatorNormal) {
        drawIndicator.setLocationRule(
            DrawIndicatorNormal.RuleX.ALIGN_RIGHT, DrawIndicatorNormal.RuleY.ABOVE,
            -DisplayUtil.dip2px(35), -DisplayUtil.dip2px(10)
        )
        drawIndicator.setImageSize(
            DisplayUtil.dip2px(35),
            DisplayUtil.dip2px(90)
        )
    }
}
