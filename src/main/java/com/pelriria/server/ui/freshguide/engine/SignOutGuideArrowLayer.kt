/*
 * Builds the sign-out guide's first layer. It cuts out the shared target and draws a right-down
 * arrow drawable, which SignOutGuideArrowIndicator places and sizes.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.server.R

/**
 * signout的第一个透光图层及箭头
 */
internal class SignOutGuideArrowLayer(private val targetViewRectRadius: ClipTargetViewRectRadius) :
    (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layerDSL: FreshGuideParamsDSL) {
        layerDSL.setTargetView(targetViewRectRadius)
        // The indicator is given as a drawable resource id rather than a TextDrawable, so this
        // layer needs no fragment resources.
        layerDSL.drawIndicator(R.drawable.ic_fresh_guide_right_down_arrow, SignOutGuideArrowIndicator)
    }
}
