/*
 * Points this layer at the shared clip region, then draws the right-down arrow drawable.
 * SelfIntroduceArrowIndicator supplies the arrow's placement and size, and the single object is
 * reused for every invocation.
 */
package com.pelriria.server.ui.freshguide.work

import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.server.R

class SelfIntroduceArrowLayer(private val radius: ClipTargetViewRectRadius) :
    (FreshGuideParamsDSL) -> Unit {
    override fun invoke(freshGuideParamsDSL: FreshGuideParamsDSL) {
        freshGuideParamsDSL.setTargetView(radius)

        freshGuideParamsDSL.drawIndicator(
            R.drawable.ic_fresh_guide_right_down_arrow_p2,
            SelfIntroduceArrowIndicator
        )
    }
}
