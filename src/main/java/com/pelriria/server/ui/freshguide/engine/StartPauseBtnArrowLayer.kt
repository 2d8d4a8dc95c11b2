/*
 * Builds the arrow layer of the start/pause guide page. It binds the shared clip target and draws
 * the right-up arrow drawable, which is placed by the singleton StartPauseBtnArrowIndicatorRule.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.server.R

class StartPauseBtnArrowLayer(private val targetViewRectRadius: ClipTargetViewRectRadius) :
    (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)
        //箭头图标展示在目标view下方并水平居中
        layer.drawIndicator(
            R.drawable.ic_fresh_guide_right_up_arrow,
            StartPauseBtnArrowIndicatorRule
        )
    }
}
