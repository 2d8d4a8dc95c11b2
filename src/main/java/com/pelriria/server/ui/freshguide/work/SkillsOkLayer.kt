/*
 * Layer that draws the confirmation button of the skills guide. The button is a white 18sp text
 * drawable on a rounded green background with 16dp and 10dp padding. It targets the shared clip
 * area and is placed by SkillsOkPosition, which uses the guide view's skillsOffsetX.
 */
package com.pelriria.server.ui.freshguide.work

import android.graphics.Color
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

class SkillsOkLayer(val targetViewRectRadius: ClipTargetViewRectRadius, val guideView: PerfectPersonalInfoFreshGuideView): (FreshGuideParamsDSL) -> Unit {

    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)

        // The !! assertion throws NullPointerException when the guide view has no activity, so
        // nothing is drawn for this layer in that case.
        val str = guideView.mActivity!!.resources.getString(R.string.common_i_see)
        val okTextDrawable = TextDrawable(
            str,
            Color.WHITE, DisplayUtil.sp2px(18.0f)
        )
        // A 20dp background radius rounds the button's corners.
        okTextDrawable.setBgRadius(DisplayUtil.dip2px(20))
        okTextDrawable.setPadding(DisplayUtil.dip2px(16), DisplayUtil.dip2px(10), DisplayUtil.dip2px(16), DisplayUtil.dip2px(10))
        okTextDrawable.setBgColor(guideView.mActivity.resources.getColor(R.color.green_00A796))
        layer.drawIndicator(
            okTextDrawable,
            SkillsOkPosition(guideView)
        )
    }
}
