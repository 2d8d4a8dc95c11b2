/*
 * Layer that draws the special-skills string as white 18sp text. It targets the shared clip area
 * and lets SkillsSpecialTextPosition decide placement. The string is read from the guide view's
 * activity resources on every invoke.
 */
package com.pelriria.server.ui.freshguide.work

import android.graphics.Color
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

class SkillsSpecialTextLayer(val targetViewRectRadius: ClipTargetViewRectRadius, val guideView: PerfectPersonalInfoFreshGuideView): (FreshGuideParamsDSL) -> Unit {

    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)

        // If mActivity is null, the !! assertion throws here before the indicator is registered.
        val str = guideView.mActivity!!.resources
            .getString(R.string.fresh_guide_special_skills)
        layer.drawIndicator(
            TextDrawable(
                str,
                Color.WHITE, DisplayUtil.sp2px(18.0f)
            ),
            SkillsSpecialTextPosition(guideView)
        )
    }

}
