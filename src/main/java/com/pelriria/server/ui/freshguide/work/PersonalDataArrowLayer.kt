/*
 * Adds a layer anchored to the shared clip shape that draws an arrow drawable. The arrow is placed
 * against the target's right edge and below it, pulled 35dp left and pushed 15dp down, and drawn
 * at 80 by 90 dp.
 */
package com.pelriria.server.ui.freshguide.work

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal
import com.pelriria.server.R

class PersonalDataArrowLayer constructor(
    private val radius: ClipTargetViewRectRadius,
) : (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        with(layer) {
            setTargetView(radius)
            drawIndicator(R.drawable.ic_fresh_guide_right_up_arrow) {
                setLocationRule(
                    ruleX = DrawIndicatorNormal.RuleX.ALIGN_RIGHT,
                    ruleY = DrawIndicatorNormal.RuleY.BELOW,
                    offsetX = -DisplayUtil.dip2px(35),
                    offsetY = DisplayUtil.dip2px(15)
                )
                // Both sizes go through dip2px, so the arrow keeps the same physical size on any
                // density.
                setImageSize(
                    DisplayUtil.dip2px(80),
                    DisplayUtil.dip2px(90)
                )
            }
        }
    }
}
