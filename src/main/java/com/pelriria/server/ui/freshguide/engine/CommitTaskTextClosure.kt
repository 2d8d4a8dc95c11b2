/*
 * Configures the commit-task guide layer that draws the main white explanatory text, centred above
 * the shared target and shifted by the owner's commitTaskOffsetX.
 */
package com.pelriria.server.ui.freshguide.engine

import android.graphics.Color
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

internal class CommitTaskTextClosure(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
    private val owner: ServiceEngineFreshGuideView
) :
    (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)

        // 绘制提示文本(CENTER + ABOVE)
        layer.drawIndicator(
            TextDrawable(
                owner.mFragment!!.resources.getString(R.string.fresh_guide_commit_task),
                Color.WHITE,
                DisplayUtil.sp2px(18f)
            )
        ) {
            // At -100dp this label has the largest y offset among the commit-task labels, so it
            // sits on the row furthest from the confirm button's -35dp.
            setLocationRule(
                DrawIndicatorNormal.RuleX.CENTER,
                DrawIndicatorNormal.RuleY.ABOVE,
                owner.commitTaskOffsetX,
                -DisplayUtil.dip2px(100)
            )
        }
    }
}
