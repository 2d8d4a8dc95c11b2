package com.pelriria.server.ui.freshguide.work

import android.graphics.Color
import android.view.View

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolderDSL
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

class PersonalDataGuidePage(private val targetView: View, private val view: PerfectPersonalInfoFreshGuideView) :
    (FreshGuideParamsHolderDSL) -> Unit {
    override fun invoke(page: FreshGuideParamsHolderDSL) {
        //不允许返回键消失
        page.isDismissAllWhenKeyBack = false

        val clipTargetViewRectRadius = ClipTargetViewRectRadius(targetView)
        // The first four arguments are 1dp each and the last is 8dp as a float. The region is
        // created once and shared by every layer below.
        clipTargetViewRectRadius.setExtraMargin(
            DisplayUtil.dip2px(1),
            DisplayUtil.dip2px(1),
            DisplayUtil.dip2px(1),
            DisplayUtil.dip2px(1),
            DisplayUtil.dip2px(8).toFloat()
        )

        page.layer(PersonalDataArrowLayer(clipTargetViewRectRadius))
        page.layer(PersonalDataResumeLayer(clipTargetViewRectRadius, view))
        page.layer(PersonalDataResumeTipLayer(clipTargetViewRectRadius, view))

        page.layer {
            setTargetView(clipTargetViewRectRadius)
            //获取string.xml里面的字符串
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
            okDrawable.setBgColor(view.mActivity!!.resources.getColor(R.color.green_00A796))
            drawIndicator(okDrawable) {
                // Centred horizontally on the target, shifted by the guide view's belowOffsetX,
                // and placed 170dp below it.
                setLocationRule(
                    DrawIndicatorNormal.RuleX.CENTER,
                    DrawIndicatorNormal.RuleY.BELOW,
                    view.belowOffsetX,
                    DisplayUtil.dip2px(170)
                )
            }
        }
    }
}
