/*
 * Configures one guide layer by setting the clip target first. It then builds a white 18 sp text
 * label from R.string.common_i_see, with a 20 dp corner radius, 16 dp horizontal and 10 dp
 * vertical padding and a green background. IseeGuideIndicator places the label, using the same
 * view.
 */
package com.pelriria.server.ui.freshguide.order

import android.graphics.Color
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

internal class IseeGuideLayer(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
    private val view: OrderReceivingFreshGuideView
) : (FreshGuideParamsDSL) -> Unit {


    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)
        // The view's mFragment must be set before invoke runs, because the label text and colour
        // come from its resources; otherwise the !! throws NullPointerException.
        val fragment = view.mFragment!!
        val string: String = fragment.resources.getString(R.string.common_i_see)
        val drawable = TextDrawable(string, Color.WHITE, DisplayUtil.sp2px(18f))
        drawable.bgRadius = DisplayUtil.dip2px(20)//类似圆角矩形
        drawable.setPadding(
            DisplayUtil.dip2px(16),
            DisplayUtil.dip2px(10),
            DisplayUtil.dip2px(16),
            DisplayUtil.dip2px(10)
        )
        drawable.bgColor = fragment.resources.getColor(R.color.green_00A796)
        layer.drawIndicator(drawable, IseeGuideIndicator(view))
    }


}
