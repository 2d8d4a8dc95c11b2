package com.pelriria.server.ui.freshguide.work

import android.graphics.Color

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

class SelfIntroduceOkLayer(
    private val radius: ClipTargetViewRectRadius,
    private val view: PerfectPersonalInfoFreshGuideView
) : (FreshGuideParamsDSL) -> Unit {
    override fun invoke(freshGuideParamsDSL: FreshGuideParamsDSL) {
        freshGuideParamsDSL.setTargetView(radius)

        // Both mActivity!! reads here throw if the guide view has no activity at this point.
        val okStr: String = view.mActivity!!.resources.getString(R.string.common_i_see)
        val okDrawable = TextDrawable(
            okStr,
            Color.WHITE,
            DisplayUtil.sp2px(18f).toFloat()
        )
        //设置文字圆角背景的参数
        okDrawable.setBgRadius(DisplayUtil.dip2px(20))
        okDrawable.setPadding(
            DisplayUtil.dip2px(16),
            DisplayUtil.dip2px(10),
            DisplayUtil.dip2px(16),
            DisplayUtil.dip2px(10)
        )
        // Resources.getColor with a single argument ignores the theme and resolves the color
        // resource directly.
        okDrawable.setBgColor(view.mActivity!!.resources.getColor(R.color.green_00A796))
        freshGuideParamsDSL.drawIndicator(okDrawable, SelfIntroduceOkIndicator(view))
    }
}
