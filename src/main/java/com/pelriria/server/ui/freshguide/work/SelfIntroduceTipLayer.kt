/*
 * Builds the self-introduction tip layer. It targets the shared clip region, renders the tip
 * string resource as white 18sp text without a background, and gives it to
 * SelfIntroduceTipIndicator for placement.
 */
package com.pelriria.server.ui.freshguide.work

import android.graphics.Color

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

class SelfIntroduceTipLayer(
    private val radius: ClipTargetViewRectRadius,
    private val view: PerfectPersonalInfoFreshGuideView
) : (FreshGuideParamsDSL) -> Unit {
    override fun invoke(freshGuideParamsDSL: FreshGuideParamsDSL) {
        freshGuideParamsDSL.setTargetView(radius)

        // mActivity!! throws if the guide view has no activity, so the layer must not run before
        // it is set.
        val helpStr: String = view.mActivity!!.resources.getString(R.string.fresh_guide_self_introduction_tip)
        val helpDrawable = TextDrawable(
            helpStr,
            Color.WHITE,
            DisplayUtil.sp2px(18f).toFloat()
        )
        freshGuideParamsDSL.drawIndicator(helpDrawable, SelfIntroduceTipIndicator(view))
    }
}
