/*
 * Configures the order-card guide page. The target view is wrapped in one clip rectangle whose
 * margins depend on whether the owner shows a sample card. The arrow, text and button layers are
 * then stacked on that rectangle, and a touch listener is installed that closes the guide only on
 * taps inside an indicator.
 */
package com.pelriria.server.ui.freshguide.order

import android.view.View
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolderDSL
import com.pelriria.base.widget.freshguide.communication.IFreshGuideTouchListener

/**
 * 抢单page配置
 *
 */
class OrderCardPageConfig(
    private val targetView: View,
    private val owner: OrderReceivingFreshGuideView,
) : (FreshGuideParamsHolderDSL) -> Unit {
    override fun invoke(page: FreshGuideParamsHolderDSL) {
        val targetViewRectRadius = ClipTargetViewRectRadius(targetView)
        // On the sample card, negative margins are applied: 5 dp in the first and third slots, 24
        // dp in the second and 10 dp in the fourth. Other cards get zero margins. Both branches
        // pass a 12 dp Float.
        if (owner.isSampleOrderCard) {
            targetViewRectRadius.setExtraMargin(-DisplayUtil.dip2px(5),
                -DisplayUtil.dip2px(24), -DisplayUtil.dip2px(5), -DisplayUtil.dip2px(10),
                DisplayUtil.dip2px(12).toFloat())
        } else {
            targetViewRectRadius.setExtraMargin(0, 0, 0, 0, DisplayUtil.dip2px(12).toFloat())
        }
        page.layer(OrderCardTargetLayer(
            targetViewRectRadius))
        page.layer(OrderCardTextLayer(targetViewRectRadius, owner))
        page.layer(OrderCardButtonLayer(targetViewRectRadius, owner))
        // OrderCardTouchListener is a singleton object, so every page built here shares one
        // listener instance.
        page.setTouchListener(OrderCardTouchListener as IFreshGuideTouchListener, false)
    }

}
