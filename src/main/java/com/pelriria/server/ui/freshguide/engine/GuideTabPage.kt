/*
 * Builds the guide step that highlights a tab. One rounded clip shape is built around targetView
 * and shared by four layers: a GuideTabTargetLayer, then three text indicators stacked below the
 * target. All text and colour come from view.mFragment resources, so the fragment must be non-null
 * when invoke runs or the !! calls throw. Every indicator takes its horizontal offset from
 * view.belowOffsetX.
 */
package com.pelriria.server.ui.freshguide.engine

import android.view.View
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolderDSL
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

/**
 * 引导Tab页
 */
class GuideTabPage(private val targetView: View, private val view: ServiceEngineFreshGuideView) :
    Function1<FreshGuideParamsHolderDSL, Unit> {
    override fun invoke(holder: FreshGuideParamsHolderDSL) {
        with(holder) {
            // Set to false for this step, before any layer is added.
            isDismissAllWhenKeyBack = false

            // A single clip shape is reused by every layer below, so all indicators are placed
            // against the same rectangle. It adds 6dp on each side and passes 60dp as the last
            // float argument.
            val radius = ClipTargetViewRectRadius(targetView).apply {
                setExtraMargin(
                    DisplayUtil.dip2px(6),
                    DisplayUtil.dip2px(6),
                    DisplayUtil.dip2px(6),
                    DisplayUtil.dip2px(6),
                    DisplayUtil.dip2px(60).toFloat()
                )
            }
            // The target layer is added first, ahead of the three text layers.
            layer(GuideTabTargetLayer(radius))
            layer {
                setTargetView(radius)
                // Title text is centered under the target with the BELOW rule, offset 110dp down.
                drawIndicator(TextDrawable(
                    view.mFragment!!.resources.getString(R.string.fresh_guide_guide_tab),
                    -1,
                    DisplayUtil.sp2px(18f))) {
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.BELOW,
                        view.belowOffsetX, DisplayUtil.dip2px(110)
                    )
                }
            }
            layer {
                setTargetView(radius)
                // The tip line sits at 135dp, which is 25dp under the title.
                drawIndicator(TextDrawable(
                    view.mFragment!!.resources.getString(R.string.fresh_guide_guide_tab_tip),
                    -1,
                    DisplayUtil.sp2px(18f))) {
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.BELOW,
                        view.belowOffsetX, DisplayUtil.dip2px(135)
                    )
                }
            }
            layer {
                setTargetView(radius)
                // The acknowledge text is drawn as a button, with a 20dp rounded background and
                // 16dp by 10dp padding. At 180dp it sits 45dp below the tip.
                drawIndicator(TextDrawable(view.mFragment!!.resources.getString(R.string.common_i_see),
                                           -1,
                                           DisplayUtil.sp2px(18f))
                                  .apply {
                                      setBgRadius(DisplayUtil.dip2px(20))
                                      setPadding(
                                          DisplayUtil.dip2px(16),
                                          DisplayUtil.dip2px(10),
                                          DisplayUtil.dip2px(16),
                                          DisplayUtil.dip2px(10)
                                      )
                                      // The colour lookup also goes through mFragment, so it needs
                                      // the same non-null fragment.
                                      setBgColor(view.mFragment!!.resources.getColor(R.color.green_00A796))
                                  }) {
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.BELOW,
                        view.belowOffsetX, DisplayUtil.dip2px(180)
                    )
                }
            }

        }
    }
}
