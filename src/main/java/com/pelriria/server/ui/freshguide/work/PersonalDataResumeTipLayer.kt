/*
 * Adds a layer that draws the resume tip string in white 18sp text below the shared target shape.
 * It is centered with the guide view's belowOffsetX, like PersonalDataResumeLayer. invoke needs
 * view.mActivity to be non-null, or !! throws.
 */
package com.pelriria.server.ui.freshguide.work

import android.graphics.Color

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

class PersonalDataResumeTipLayer constructor(
    private val radius: ClipTargetViewRectRadius,
    private val view: PerfectPersonalInfoFreshGuideView,
) : (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        with(layer) {
            setTargetView(radius)
            drawIndicator(
                view.mActivity!!.resources.getString(R.string.fresh_guide_personal_resume_tip)
                    .let { TextDrawable(it, Color.WHITE, DisplayUtil.sp2px(18f)) }
            ) {
                // At 125dp against the resume text's 100dp, both share one horizontal offset and
                // differ only by 25dp vertically. Changing belowOffsetX moves both texts together.
                setLocationRule(
                    ruleX = DrawIndicatorNormal.RuleX.CENTER,
                    ruleY = DrawIndicatorNormal.RuleY.BELOW,
                    offsetX = view.belowOffsetX,
                    offsetY = DisplayUtil.dip2px(125)
                )
            }
        }
    }
}
