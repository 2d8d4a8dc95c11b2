/*
 * Builds the busy guide's button layer. The layer takes the target region it is given and draws
 * white 18 sp text on a rounded green background, with BusyButtonIndicator placing it. Apart from
 * the indicator, it repeats AddressButtonLayer, so a style change made in one of them also needs
 * to be made in the other.
 */
package com.pelriria.server.ui.freshguide.order

import android.graphics.Color

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

internal class BusyButtonLayer(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
    private val guideView: OrderReceivingFreshGuideView
) : (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(
            targetViewRectRadius
        )
        // guideView.mFragment must be non-null here and at the color lookup below, because !!
        // throws otherwise.
        val text = guideView.mFragment!!.resources.getString(R.string.common_i_see)
        val textSize = DisplayUtil.sp2px(18f)
        layer.drawIndicator(
            TextDrawable(text, Color.WHITE, textSize).apply {
                this.setBgRadius(DisplayUtil.dip2px(20))
                this.setPadding(
                    DisplayUtil.dip2px(16),
                    DisplayUtil.dip2px(10),
                    DisplayUtil.dip2px(16),
                    DisplayUtil.dip2px(10)
                )
                this.setBgColor(guideView.mFragment!!.resources.getColor(R.color.green_00A796))
            },
            BusyButtonIndicator(guideView)
        )
    }
}
