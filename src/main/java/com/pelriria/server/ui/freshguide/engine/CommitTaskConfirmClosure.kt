/*
 * Configures the commit-task guide layer that draws the confirm button: white 18sp text on a
 * rounded green background. The button sits centred above the shared target and is shifted
 * horizontally by the owner's commitTaskOffsetX, so it lines up with the other commit-task labels.
 */
package com.pelriria.server.ui.freshguide.engine

import android.graphics.Color
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

internal class CommitTaskConfirmClosure(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
    private val owner: ServiceEngineFreshGuideView
) :
    (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)

        // 绘制确认按钮(CENTER + ABOVE)
        layer.drawIndicator(
            TextDrawable(
                owner.mFragment!!.resources.getString(R.string.common_i_see),
                Color.WHITE,
                DisplayUtil.sp2px(18f)
            ).apply {
                setBgRadius(DisplayUtil.dip2px(20))
                setPadding(
                    DisplayUtil.dip2px(16),
                    DisplayUtil.dip2px(10),
                    DisplayUtil.dip2px(16),
                    DisplayUtil.dip2px(10)
                )
                setBgColor(owner.mFragment.resources.getColor(R.color.green_00A796))
            }
        ) {
            // Its y offset of -35dp is the smallest of the three centred commit-task labels; the
            // tip uses -75dp and the main text -100dp. The spacing between these values keeps the
            // three on separate rows.
            setLocationRule(
                DrawIndicatorNormal.RuleX.CENTER,
                DrawIndicatorNormal.RuleY.ABOVE,
                owner.commitTaskOffsetX,
                -DisplayUtil.dip2px(35)
            )
        }
    }
}
