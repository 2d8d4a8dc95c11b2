/*
 * Builds one guide page around a target view by wrapping it in a single ClipTargetViewRectRadius
 * with extra margins. It then registers four layers (arrow, text, tips, confirm button) in that
 * fixed order. All four share the clip, and the last three also get the owner view.
 */
package com.pelriria.server.ui.freshguide.engine

import android.view.View

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolderDSL

/**
 * 引导提交任务
 */
internal class CommitTaskPage(
    private val targetView: View,
    private val owner: ServiceEngineFreshGuideView
) : Function1<FreshGuideParamsHolderDSL, Unit> {

    override fun invoke(page: FreshGuideParamsHolderDSL) {
        page.isDismissAllWhenKeyBack = false
        // A single clip instance is handed to every layer, so the margins set next apply to all
        // four.
        val viewRectRadius = ClipTargetViewRectRadius(targetView)
        // The margins match ComparisonPhotoPage except that the first and third values are swapped
        // (10 and 6 here, 6 and 10 there). The fifth value alone is converted to Float.
        viewRectRadius.setExtraMargin(
            DisplayUtil.dip2px(10), DisplayUtil.dip2px(13),
            DisplayUtil.dip2px(6), DisplayUtil.dip2px(13), DisplayUtil.dip2px(150).toFloat()
        )
        //绘制被裁减区域
        page.layer(CommitTaskArrowClosure(viewRectRadius))
        //绘制文字说明
        page.layer(CommitTaskTextClosure(viewRectRadius, owner))
        //绘制tips说明
        page.layer(CommitTaskTipClosure(viewRectRadius, owner))
        //绘制确定按钮
        page.layer(CommitTaskConfirmClosure(viewRectRadius, owner))
    }
}
