/*
 * Configures one guide page around the busy-status view: the view is wrapped in a single clip
 * rectangle, and four layers are added that all share it, so the arrow, text, tip and button are
 * each placed against the same highlighted area.
 */
package com.pelriria.server.ui.freshguide.order

import android.view.View
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolderDSL

/**
 * 忙碌状态page配置
 *
 */
class BusyStatusPageConfig(
    private val targetView: View,
    private val owner: OrderReceivingFreshGuideView,
) : (FreshGuideParamsHolderDSL) -> Unit {
    override fun invoke(page: FreshGuideParamsHolderDSL) {
        page.setDismissAllWhenKeyBack(false)
        val targetViewRectRadius = ClipTargetViewRectRadius(targetView)
        // Sets 3 dp on each of the four margin slots; the fifth value, 35 dp, is converted to
        // Float, unlike the four Int margins.
        targetViewRectRadius.setExtraMargin(DisplayUtil.dip2px(3),
            DisplayUtil.dip2px(3),
            DisplayUtil.dip2px(3),
            DisplayUtil.dip2px(3),
            DisplayUtil.dip2px(35).toFloat())
        page.layer(BusyArrowLayer(targetViewRectRadius))
        page.layer(BusyStatusTextLayer(targetViewRectRadius, owner))
        page.layer(BusyStatusTipLayer(targetViewRectRadius, owner))
        page.layer(BusyButtonLayer(targetViewRectRadius, owner))
    }

}
