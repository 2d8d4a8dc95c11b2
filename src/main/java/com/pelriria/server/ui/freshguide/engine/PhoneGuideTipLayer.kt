/*
 * Builds the phone guide's third layer. It reuses the shared cut-out target and draws the phone
 * tip string as plain white 18-sp text, placed by a PhoneTipIndicator bound to the owner.
 */
package com.pelriria.server.ui.freshguide.engine

import android.graphics.Color
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

/**
 * 手机的第三个透光图层及文案
 */
internal class PhoneGuideTipLayer(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
    private val owner: ServiceEngineFreshGuideView
) : (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layerDSL: FreshGuideParamsDSL) {
        layerDSL.setTargetView(targetViewRectRadius)
        // Throws when this layer is invoked if owner.mFragment is null, because of the !!.
        val tip = owner.mFragment!!.resources.getString(R.string.fresh_guide_service_engine_phone_tip)
        /*绘制文案*/
        val indicator = TextDrawable(tip, Color.WHITE, DisplayUtil.sp2px(18f))
        /*文案位置*/
        val tipLocation = PhoneTipIndicator(owner)
        layerDSL.drawIndicator(indicator, tipLocation)
    }
}
