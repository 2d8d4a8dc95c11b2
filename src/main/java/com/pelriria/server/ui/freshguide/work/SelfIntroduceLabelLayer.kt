/*
 * Builds the self-introduction label layer. It targets the shared clip region, turns the label
 * string resource into white 18sp text, and hands that text to SelfIntroduceLabelIndicator for
 * placement relative to the region.
 */
package com.pelriria.server.ui.freshguide.work

import android.graphics.Color

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

class SelfIntroduceLabelLayer(
    private val radius: ClipTargetViewRectRadius,
    private val view: PerfectPersonalInfoFreshGuideView
) : (FreshGuideParamsDSL) -> Unit {
    override fun invoke(freshGuideParamsDSL: FreshGuideParamsDSL) {
        freshGuideParamsDSL.setTargetView(radius)

        // mActivity!! throws if the guide view has no activity, so this layer must run after it is
        // set.
        val labelText: String = view.mActivity!!.resources.getString(R.string.fresh_guide_self_introduction)
        val labelDrawable = TextDrawable(
            labelText,
            Color.WHITE,
            DisplayUtil.sp2px(18f).toFloat()
        )
        freshGuideParamsDSL.drawIndicator(labelDrawable, SelfIntroduceLabelIndicator(view))
    }
}
