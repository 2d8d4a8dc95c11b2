/*
 * Builds the fourth layer of the phone guide. It reuses the shared cut-out target and draws a
 * rounded, padded, white-on-green text button. PhoneGuideButtonIndicator positions that button.
 */
package com.pelriria.server.ui.freshguide.engine

import android.graphics.Color
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

/**
 * 手机的第四个透光图层及文案
 */
internal class PhoneGuideButtonLayer(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
    private val owner: ServiceEngineFreshGuideView
) : (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layerDSL: FreshGuideParamsDSL) {
        layerDSL.setTargetView(targetViewRectRadius)
        /*绘制文案*/
        val iSeeText = owner.mFragment!!.resources.getString(R.string.common_i_see)
        val indicator = TextDrawable(iSeeText, Color.WHITE, DisplayUtil.sp2px(18f))
        // The button has a corner radius of 20 dp and 16 dp and 10 dp padding pairs around its
        // 18-sp label.
        indicator.setBgRadius(DisplayUtil.dip2px(20))
        indicator.setPadding(
            DisplayUtil.dip2px(16),
            DisplayUtil.dip2px(10),
            DisplayUtil.dip2px(16),
            DisplayUtil.dip2px(10)
        )
        indicator.setBgColor(owner.mFragment!!.resources.getColor(R.color.green_00A796))
        /*文案位置*/
        val buttonLocation = PhoneGuideButtonIndicator(owner)
        layerDSL.drawIndicator(indicator, buttonLocation)
    }
}
