/*
 * Adds a layer that draws the personal-resume string in white 18sp text below the shared target
 * shape. The text is centered and shifted horizontally by the guide view's belowOffsetX. invoke
 * needs view.mActivity to be non-null, or !! throws.
 */
package com.pelriria.server.ui.freshguide.work

import android.graphics.Color

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

class PersonalDataResumeLayer constructor(
    private val radius: ClipTargetViewRectRadius,
    private val view: PerfectPersonalInfoFreshGuideView,
) : (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        with(layer) {
            setTargetView(radius)
            drawIndicator(
                view.mActivity!!.resources.getString(R.string.fresh_guide_personal_resume)
                    .let { TextDrawable(it, Color.WHITE, DisplayUtil.sp2px(18f)) }
            ) {
                // This text sits 100dp below the target. PersonalDataResumeTipLayer uses the same
                // rule and belowOffsetX at 125dp, so its tip is placed 25dp further down.
                setLocationRule(
                    ruleX = DrawIndicatorNormal.RuleX.CENTER,
                    ruleY = DrawIndicatorNormal.RuleY.BELOW,
                    offsetX = view.belowOffsetX,
                    offsetY = DisplayUtil.dip2px(100)
                )
            }
        }
    }
}
