/*
 * Builds the sign-out guide's second layer from the shared cut-out target and the sign-out string.
 * The string is drawn as plain white 18-sp text, positioned by SignOutGuideTextIndicator.
 */
package com.pelriria.server.ui.freshguide.engine

import android.graphics.Color
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

/**
 * signout的第二个透光图层及文案
 */
internal class SignOutGuideTextLayer(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
    private val owner: ServiceEngineFreshGuideView
) : (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layerDSL: FreshGuideParamsDSL) {
        layerDSL.setTargetView(targetViewRectRadius)
        /*绘制文案*/
        val signOutText = owner.mFragment!!.resources.getString(R.string.fresh_guide_sign_out)
        val indicator = TextDrawable(signOutText, Color.WHITE, DisplayUtil.sp2px(18f))
        /*文案位置*/
        val textHintLocation = SignOutGuideTextIndicator(owner)
        layerDSL.drawIndicator(indicator, textHintLocation)
    }
}
