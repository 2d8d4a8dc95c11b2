/*
 * Builds the comparison-photo guide page by wrapping the target view in one
 * ClipTargetViewRectRadius with extra margins. It then registers four layers on it in order:
 * arrow, text, tip and button. The last three share the owner, whose comparisonPhotoOffsetX
 * centres them all horizontally.
 */
package com.pelriria.server.ui.freshguide.engine

import android.view.View

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolderDSL

/**
 * 引导对比照片
 */
internal class ComparisonPhotoPage(
    private val targetView: View,
    private val owner: ServiceEngineFreshGuideView
) : Function1<FreshGuideParamsHolderDSL, Unit> {

    override fun invoke(page: FreshGuideParamsHolderDSL) {
        page.isDismissAllWhenKeyBack = false
        // The one clip instance is shared by all four layers, so every layer highlights the same
        // margined area.
        val viewRectRadius = ClipTargetViewRectRadius(targetView)
        // These margins are CommitTaskPage's with the first and third values swapped (6 and 10
        // instead of 10 and 6).
        viewRectRadius.setExtraMargin(
            DisplayUtil.dip2px(6), DisplayUtil.dip2px(13),
            DisplayUtil.dip2px(10), DisplayUtil.dip2px(13), DisplayUtil.dip2px(150).toFloat()
        )
        //绘制被裁减区域
        page.layer(ComparisonPhotoTargetLayer(viewRectRadius))
        //绘制文字说明
        page.layer(ComparisonPhotoTextLayer(viewRectRadius, owner))
        //绘制tips说明
        page.layer(ComparisonPhotoTipLayer(viewRectRadius, owner))
        //绘制确定按钮
        page.layer(ComparisonPhotoButtonLayer(viewRectRadius, owner))
    }
}
