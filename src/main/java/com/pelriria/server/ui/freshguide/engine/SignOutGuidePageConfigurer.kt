/*
 * Builds the sign-out guide page. One ClipTargetViewRectRadius around targetView is shared by the
 * arrow, text, tip and button layers, which are added in that order. A SignOutGuideTouchListener
 * is then attached to decide when a tap closes the guide.
 */
package com.pelriria.server.ui.freshguide.engine

import android.view.View

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolderDSL

class SignOutGuidePageConfigurer(private val targetView: View,
                                 private val engineView: ServiceEngineFreshGuideView) :
    (FreshGuideParamsHolderDSL) -> Unit {
    override fun invoke(page: FreshGuideParamsHolderDSL) {

        val target = ClipTargetViewRectRadius(targetView)
        // The four side margins are zero, and only the last argument is non-zero, at dip2px(50) as
        // a float.
        target.setExtraMargin(0, 0, 0, 0, DisplayUtil.dip2px(50).toFloat())
        // 第一层
        page.layer(SignOutGuideArrowLayer(target))
        // 第二层
        page.layer(SignOutGuideTextLayer(target, engineView))
        // 第三层
        page.layer(SignOutGuideTipLayer(target, engineView))
        // 第四层
        page.layer(SignOutGuideButtonLayer(target, engineView))
        page.setTouchListener(SignOutGuideTouchListener(), false)
    }
}
