/*
 * Builds the start/pause button guide page. One ClipTargetViewRectRadius is shared by the arrow,
 * text, tip and confirm layers, which are added in that order. The three text layers read
 * belowOffsetX and mFragment from the same engine view.
 */
package com.pelriria.server.ui.freshguide.engine

import android.view.View

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolderDSL

class StartPauseBtnPageConfigurer(
    private val targetView: View,
    private val engineView: ServiceEngineFreshGuideView
) :
    (FreshGuideParamsHolderDSL) -> Unit {
    override fun invoke(page: FreshGuideParamsHolderDSL) {
        // The back key is set not to dismiss all guides on this page; the sign-out page does not
        // set this flag.
        page.isDismissAllWhenKeyBack = false
        // 使用ClipTargetViewRectRadius挖洞圆角透明区域
        val target =
            ClipTargetViewRectRadius(targetView)
        // Unlike the sign-out page, which uses zero margins and dip2px(50), this page uses
        // dip2px(5) on every side and dip2px(200) as the last value.
        target.setExtraMargin(
            DisplayUtil.dip2px(5), DisplayUtil.dip2px(5), DisplayUtil.dip2px(5), DisplayUtil.dip2px(5),
            DisplayUtil.dip2px(200).toFloat()
        )
        // 第一层
        page.layer(StartPauseBtnArrowLayer(target))
        // 第二层
        page.layer(StartPauseBtnTextLayer(target, engineView))
        // 第三层
        page.layer(StartPauseBtnTipLayer(target, engineView))
        // 第四层
        page.layer(StartPauseBtnConfirmLayer(target, engineView))
    }
}
