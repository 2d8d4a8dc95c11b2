/*
 * Layer that draws the special-skills tip string as white 18sp text. It targets the shared clip
 * area and is placed by SkillsSpecialTipPosition. The text is loaded from the guide view's
 * activity resources on each invoke.
 */
package com.pelriria.server.ui.freshguide.work

import android.graphics.Color
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

class SkillsSpecialTipLayer(val targetViewRectRadius: ClipTargetViewRectRadius, val guideView: PerfectPersonalInfoFreshGuideView): (FreshGuideParamsDSL) -> Unit {

    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)

        // The !! on mActivity throws NullPointerException when no activity is attached to the
        // guide view.
        val str = guideView.mActivity!!.resources.getString(R.string.fresh_guide_special_skills_tip)
        layer.drawIndicator(
            TextDrawable(
                str,
                Color.WHITE, DisplayUtil.sp2px(18.0f)
            ),
            SkillsSpecialTipPosition(guideView)
        )
    }
}
