/*
 * Sets up one guide page around targetView. A single ClipTargetViewRectRadius, with the extra
 * margins applied, is built here and passed to all six layers, so every layer gets the same target
 * region. The layers are added in a fixed order that ends with the button layer. Every layer
 * except the arrow layer also receives guideView.
 */
package com.pelriria.server.ui.freshguide.order

import android.view.View

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolderDSL

internal class AddressGuidePage(private val targetView: View, private val guideView: OrderReceivingFreshGuideView) :
    (FreshGuideParamsHolderDSL) -> Unit {
    override fun invoke(holder: FreshGuideParamsHolderDSL) {
        holder.setDismissAllWhenKeyBack(false)
        val radius = ClipTargetViewRectRadius(targetView)
        radius.setExtraMargin(
            DisplayUtil.dip2px(10),
            DisplayUtil.dip2px(10),
            DisplayUtil.dip2px(30),
            DisplayUtil.dip2px(10),
            DisplayUtil.dip2px(33).toFloat()
        )//挖空的补充部分
        holder.layer(AddressArrowLayer(radius))
        holder.layer(AddressTitleLayer(radius, guideView))
        holder.layer(AddressTip2Layer(radius, guideView))
        holder.layer(AddressTip3Layer(radius, guideView))
        holder.layer(AddressTipLayer(radius, guideView))
        holder.layer(AddressButtonLayer(radius, guideView))
    }
}
