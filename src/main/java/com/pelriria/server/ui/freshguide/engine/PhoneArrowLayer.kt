/*
 * Configures one guide layer that draws an arrow image anchored to the shared clip shape, centered
 * horizontally and placed above it.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal
import com.pelriria.server.R

/**
 * 手机指示箭头图层
 */
class PhoneArrowLayer(private val radius: ClipTargetViewRectRadius) :
    Function1<FreshGuideParamsDSL, Unit> {
    override fun invoke(layer: FreshGuideParamsDSL) {
        with(layer) {
            setTargetView(radius)
            drawIndicator(R.drawable.ic_fresh_guide_left_down_arrow) {
                // Both offsets are -5dp, shifting the arrow 5dp on each axis from the plain
                // center-above position.
                setLocationRule(
                    DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.ABOVE,
                    -DisplayUtil.dip2px(5), -DisplayUtil.dip2px(5)
                )
                // Sets the arrow image size to 30dp and 90dp.
                setImageSize(
                    DisplayUtil.dip2px(30), DisplayUtil.dip2px(90)
                )
            }
        }
    }
}
