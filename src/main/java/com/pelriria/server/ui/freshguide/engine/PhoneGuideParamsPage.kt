/*
 * Assembles the phone icon's guide page as four layers on one holder. All four layers share a
 * single ClipTargetViewRectRadius built around targetView, so they cut out the same area. Layers
 * are added in the order arrow, text, tip, button, and the back key is set not to dismiss every
 * guide at once.
 */
package com.pelriria.server.ui.freshguide.engine

import android.view.View
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolderDSL

/**
 * 手机图标的新手引导页数据
 */
internal class PhoneGuideParamsPage(
    private val targetView: View,
    private val owner: ServiceEngineFreshGuideView
) : (FreshGuideParamsHolderDSL) -> Unit {
    override fun invoke(holderDSL: FreshGuideParamsHolderDSL) {
        holderDSL.isDismissAllWhenKeyBack = false
        /*四个图层共用的*/
        val targetViewRectRadius = ClipTargetViewRectRadius(targetView)
        // Only the fifth argument is non-zero (34 dp, passed as a Float). Because this one
        // instance is shared, the setting applies to all four layers.
        targetViewRectRadius.setExtraMargin(
            0, 0, 0,
            0, DisplayUtil.dip2px(34).toFloat()
        )
        val layerOne = PhoneArrowLayer(targetViewRectRadius)
        holderDSL.layer(layerOne)
        val layerTwo = PhoneTextLayer(targetViewRectRadius, owner)
        holderDSL.layer(layerTwo)
        val layerTip = PhoneGuideTipLayer(targetViewRectRadius, owner)
        holderDSL.layer(layerTip)
        val layerButton = PhoneGuideButtonLayer(targetViewRectRadius, owner)
        holderDSL.layer(layerButton)
    }
}
