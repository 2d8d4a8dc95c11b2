/*
 * Layer for the skills guide that targets the shared clip area and draws the right-down arrow
 * drawable. SkillsArrowIndicator places it, and the layer reads no state beyond the clip area it
 * receives.
 */
package com.pelriria.server.ui.freshguide.work

import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.server.R

class SkillsArrowLayer(val
                       targetViewRectRadius: ClipTargetViewRectRadius
): (FreshGuideParamsDSL) -> Unit {

    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)
        layer.drawIndicator(
            R.drawable.ic_fresh_guide_right_down_arrow_p2,
            SkillsArrowIndicator
        )
    }
}
