/*
 * Configures one guide layer that highlights the commit-task target and draws a down-left arrow
 * image beside it. The class implements the layer function type, so an instance can be passed to a
 * page's layer call just like an inline lambda.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal
import com.pelriria.server.R

internal class CommitTaskArrowClosure(private val targetViewRectRadius: ClipTargetViewRectRadius) :
    (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        // Every commit-task layer receives the same target instance, so all four decorations
        // anchor to one clipped rectangle.
        layer.setTargetView(targetViewRectRadius)

        // 绘制箭头
        layer.drawIndicator(R.drawable.ic_fresh_guide_left_down_arrow) {
            setLocationRule(
                DrawIndicatorNormal.RuleX.ALIGN_RIGHT,
                DrawIndicatorNormal.RuleY.ABOVE,
                -DisplayUtil.dip2px(15),
                -DisplayUtil.dip2px(18)
            )
            setImageSize(DisplayUtil.dip2px(30), DisplayUtil.dip2px(90))
        }
    }
}
