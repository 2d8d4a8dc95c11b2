/*
 * Configures a guide layer that draws the phone description text above the clip shape. The text is
 * centered on the shape and shifted horizontally by view.phoneOffsetX. Reading the string
 * dereferences view.mFragment with !!, so invoke throws if the fragment is null.
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

/**
 * 手机描述文字图层
 */
class PhoneTextLayer(private val radius: ClipTargetViewRectRadius, private val view: ServiceEngineFreshGuideView) :
    Function1<FreshGuideParamsDSL, Unit> {
    override fun invoke(layer: FreshGuideParamsDSL) {
        with(layer) {
            setTargetView(radius)
            drawIndicator(TextDrawable(
                view.mFragment!!.resources.getString(R.string.fresh_guide_service_engine_phone),
                -1,
                DisplayUtil.sp2px(18f)
            )) {
                // The -90dp vertical offset matches the 90dp arrow size set in PhoneArrowLayer.
                // PhoneTipIndicator uses -65dp with the same X offset.
                setLocationRule(
                    DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.ABOVE,
                    view.phoneOffsetX, -DisplayUtil.dip2px(90)
                )
            }
        }
    }
}
