/*
 * Adds the button layer of the order-card guide page, bound to the shared highlight rectangle. It
 * draws white 18 sp text on a rounded green background as a TextDrawable and positions it with
 * OrderCardButtonIndicator.
 */
package com.pelriria.server.ui.freshguide.order

import android.graphics.Color
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

/**
 * 抢单页面引导图Button
 *
 */
class OrderCardButtonLayer(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
    private val owner: OrderReceivingFreshGuideView,
) : (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)
        // mFragment!! throws if the owner has no fragment when this layer is built. That
        // fragment's resources supply both the text and the background colour.
        val msg = owner.mFragment!!.resources.getString(R.string.common_i_see)
        val textSize = DisplayUtil.sp2px(18f)
        val drawable = TextDrawable(msg, Color.WHITE, textSize)
        drawable.setBgRadius(DisplayUtil.dip2px(20))
        // 16 dp goes in the first and third padding slots and 10 dp in the second and fourth.
        drawable.setPadding(DisplayUtil.dip2px(16), DisplayUtil.dip2px(10),
            DisplayUtil.dip2px(16), DisplayUtil.dip2px(10))
        drawable.setBgColor(owner.mFragment!!.resources.getColor(R.color.green_00A796))
        layer.drawIndicator(drawable, OrderCardButtonIndicator(owner))
    }
}
