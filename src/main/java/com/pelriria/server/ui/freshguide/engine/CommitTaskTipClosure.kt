/*
 * Configures the commit-task guide layer for the secondary tip text, drawn in white 18sp, centred
 * above the shared target and shifted by the owner's commitTaskOffsetX.
 */
package com.pelriria.server.ui.freshguide.engine

import android.graphics.Color
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

internal class CommitTaskTipClosure(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
    private val owner: ServiceEngineFreshGuideView
) :
    (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)

        // 绘制提示文本(CENTER + ABOVE)
        layer.drawIndicator(
            TextDrawable(
                owner.mFragment!!.resources.getString(R.string.fresh_guide_commit_task_tip),
                Color.WHITE,
                DisplayUtil.sp2px(18f)
            )
        ) {
            // The -75dp offset places this row between the main text at -100dp and the confirm
            // button at -35dp; changing any of the three offsets can make them overlap.
            setLocationRule(
                DrawIndicatorNormal.RuleX.CENTER,
                DrawIndicatorNormal.RuleY.ABOVE,
                owner.commitTaskOffsetX,
                -DisplayUtil.dip2px(75)
            )
        }
    }
}
