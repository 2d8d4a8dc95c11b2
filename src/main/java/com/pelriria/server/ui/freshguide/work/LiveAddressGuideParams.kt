/*
 * Configures one guide page that highlights targetView and places a text with its own indicator, a
 * tip text and a green acknowledge button around it. The class is itself a function over the page
 * builder, so an instance can be passed wherever that builder lambda is expected. invoke builds
 * one clip shape and hands it to every layer, so all four anchor to the same rectangle. Texts and
 * the horizontal offset come from the guide view, whose mActivity must be non-null when invoke
 * runs.
 */
package com.pelriria.server.ui.freshguide.work

import android.graphics.Color
import android.view.View

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolderDSL
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

class LiveAddressGuideParams constructor(
    private val targetView: View,
    private val view: PerfectPersonalInfoFreshGuideView
) : (FreshGuideParamsHolderDSL) -> Unit {

    override fun invoke(page: FreshGuideParamsHolderDSL) {
        with(page) {
            // Turns off the dismiss-all-on-back-key flag for this page.
            isDismissAllWhenKeyBack = false
            // Built once and shared by every layer below. The first four margins are 1dp each, and
            // the fifth value is passed as a float rather than an int.
            val radius = ClipTargetViewRectRadius(targetView).apply {
                setExtraMargin(
                    DisplayUtil.dip2px(1),
                    DisplayUtil.dip2px(1),
                    DisplayUtil.dip2px(1),
                    DisplayUtil.dip2px(1),
                    DisplayUtil.dip2px(8).toFloat()
                )
            }
            layer(LiveAddressTargetLayer(radius))
            layer {
                setTargetView(radius)
                // The second argument is a separate indicator built from the guide view. Unlike
                // the next two layers, no location rule is given here.
                drawIndicator(
                    view.mActivity!!.resources.getString(R.string.fresh_guide_live_address)
                        .let { TextDrawable(it, Color.WHITE, DisplayUtil.sp2px(18f)) },
                    LiveAddressOffsetIndicator(view)
                )
            }
            layer {
                setTargetView(radius)
                drawIndicator(
                    view.mActivity!!.resources.getString(R.string.fresh_guide_live_address_tip)
                        .let { TextDrawable(it, Color.WHITE, DisplayUtil.sp2px(18f)) }
                ) {
                    // The tip and the button both use the CENTER/ABOVE rule and
                    // view.liveAddressOffsetX. Only the vertical offset differs: -95dp here
                    // against -165dp for the button, which puts them 70dp apart along the same
                    // direction.
                    setLocationRule(
                        ruleX = DrawIndicatorNormal.RuleX.CENTER,
                        ruleY = DrawIndicatorNormal.RuleY.ABOVE,
                        offsetX = view.liveAddressOffsetX,
                        offsetY = -DisplayUtil.dip2px(95)
                    )
                }
            }
            layer {
                setTargetView(radius)
                // mActivity is unwrapped with !! twice in this layer, so a null activity throws
                // NullPointerException here.
                val textDrawable = view.mActivity!!.resources.getString(R.string.common_i_see)
                    .let { TextDrawable(it, Color.WHITE, DisplayUtil.sp2px(18f)) }
                    .apply {
                        // Radius, padding and background all come from dip2px, so the button keeps
                        // the same physical shape on every screen density.
                        setBgRadius(DisplayUtil.dip2px(20))
                        setPadding(
                            DisplayUtil.dip2px(16),
                            DisplayUtil.dip2px(10),
                            DisplayUtil.dip2px(16),
                            DisplayUtil.dip2px(10)
                        )
                        setBgColor(view.mActivity!!.resources.getColor(R.color.green_00A796))
                    }
                drawIndicator(textDrawable) {
                    setLocationRule(
                        ruleX = DrawIndicatorNormal.RuleX.CENTER,
                        ruleY = DrawIndicatorNormal.RuleY.ABOVE,
                        offsetX = view.liveAddressOffsetX,
                        offsetY = -DisplayUtil.dip2px(165)
                    )
                }
            }
        }
    }
}
