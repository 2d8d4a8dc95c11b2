/*
 * Builds the skills guide page and keeps the back key from dismissing all guides. It wraps the
 * target view in a clip area padded by 1dp per side with an 8dp value, then adds arrow,
 * special-text, tip and ok layers that all share that one clip object. Unlike the self-introduce
 * page, it sets no touch listener.
 */
package com.pelriria.server.ui.freshguide.work

import android.view.View
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolderDSL

class SkillsGuideConfig(val targetView: View, val guideView: PerfectPersonalInfoFreshGuideView
): (FreshGuideParamsHolderDSL) -> Unit {

    override fun invoke(page: FreshGuideParamsHolderDSL) {
        page.isDismissAllWhenKeyBack = false

        // The clip object must be created before any layer, because every layer below receives
        // this same instance as its target.
        val targetViewRectRadius = ClipTargetViewRectRadius(targetView)
        targetViewRectRadius.setExtraMargin(
            DisplayUtil.dip2px(1),  DisplayUtil.dip2px(1),
            DisplayUtil.dip2px(1), DisplayUtil.dip2px(1),DisplayUtil.dip2px(8).toFloat())
        // 技能指向箭头
        page.layer(SkillsArrowLayer(targetViewRectRadius))
        /*  文字引导 */
        // 特长帮助文本
        page.layer(SkillsSpecialTextLayer(targetViewRectRadius, guideView))
        // 特长帮助 提示文本
        page.layer(SkillsSpecialTipLayer(targetViewRectRadius, guideView))
        // ok按钮，我知道了
        page.layer(SkillsOkLayer(targetViewRectRadius, guideView))
    }
}
