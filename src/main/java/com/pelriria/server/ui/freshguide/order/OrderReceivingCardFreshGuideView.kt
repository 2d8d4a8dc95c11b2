/*
 * Shows a guide overlay over an order card, at most once per stored flag. showGuideView checks the
 * fragment's state and a flag persisted under FRESH_GUIDE_KEY. It dismisses any guide already
 * showing, builds a single page and installs the shared helper on the activity's decor view. It
 * then writes the flag. The page draws three indicators placed relative to the same rounded clip
 * around the card. Its touch listener dismisses the guide only for taps inside an indicator image.
 */
package com.pelriria.server.ui.freshguide.order

import android.graphics.Color
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.MKUtil
import com.pelriria.base.widget.freshguide.FreshGuideHelperV2
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolder
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolderDSL
import com.pelriria.base.widget.freshguide.communication.IFreshGuideTouchListener
import com.pelriria.base.widget.freshguide.container.AbsFreshGuideView
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

class OrderReceivingCardFreshGuideView(private val mFragment: Fragment?) {

    /**
     * Horizontal offset of minus 5dp, shared by the two text layers as the x argument of their
     * location rule.
     */
    private val orderCardOffsetX = -DisplayUtil.dip2px(5)

    /**
     * Returns without showing anything when the fragment is null, hidden, has no activity, or the
     * flag is already true.
     */
    fun showGuideView(orderCardTargetView: View) {
        if (mFragment == null) return
        if (mFragment.isHidden) return
        if (mFragment.activity == null) return

        // The default of false lets the first call go ahead.
        if (MKUtil.getInstance().getBoolean(FRESH_GUIDE_KEY, false)) return

        // The helper is a singleton, so an existing guide is dismissed before this one is
        // installed over it.
        if (FreshGuideHelperV2.getInstance().isShowing) {
            FreshGuideHelperV2.getInstance().dismiss()
        }

        // The overlay is attached to the decor view, so it covers the whole window.
        val rootGroup = mFragment.requireActivity().window.decorView as ViewGroup

        val paramsHolders = ArrayList<FreshGuideParamsHolder>()
        paramsHolders.add(initOrderCardGuideParamsHolder(orderCardTargetView))

        FreshGuideHelperV2.install(mFragment.requireActivity(), rootGroup, FRESH_GUIDE_KEY)!!
            .show(paramsHolders, true)
        // The flag is written right after show, not on dismissal, so the guide is not shown again
        // even if the app closes before the user taps.
        MKUtil.getInstance().setBoolean(FRESH_GUIDE_KEY, true)

        // Read after show, so the listener is added to the view of this guide.
        FreshGuideHelperV2.getInstance().mCurrentGuideView!!.addOnAttachStateChangeListener(ShowGuideAttachListener())
    }


    /**
     * All three layers share one clip target, so the arrow, text and button offsets are measured
     * from the same rounded rect.
     */
    private fun initOrderCardGuideParamsHolder(
        targetView: View
    ): FreshGuideParamsHolder {
        return page {
            val targetViewRectRadius = ClipTargetViewRectRadius(targetView)
            targetViewRectRadius.setExtraMargin(0, 0, 0, 0, DisplayUtil.dip2px(12).toFloat())
            layer {
                this.setTargetView(targetViewRectRadius)
                // Arrow image 80x76dp, centred below the target with offsets of 90dp in x and 5dp
                // in y.
                drawIndicator(R.drawable.ic_fresh_guide_right_up_arrow_p3) {
                    this.setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER,
                        DrawIndicatorNormal.RuleY.BELOW,
                        DisplayUtil.dip2px(90), DisplayUtil.dip2px(5)
                    )
                    this.setImageSize(
                        DisplayUtil.dip2px(80), DisplayUtil.dip2px(76)
                    )
                }
            }

            layer {
                this.setTargetView(targetViewRectRadius)
                // The !! relies on showGuideView having already returned early for a null
                // fragment.
                val drawable = TextDrawable(
                    mFragment!!.resources.getString(R.string.fresh_guide_take_order),
                    Color.WHITE, DisplayUtil.sp2px(18f)
                )
                drawIndicator(drawable) {
                    this.setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER,
                        DrawIndicatorNormal.RuleY.BELOW,
                        orderCardOffsetX, DisplayUtil.dip2px(30)
                    )
                }
            }

            layer {
                this.setTargetView(targetViewRectRadius)
                val drawable = TextDrawable(
                    mFragment!!.resources.getString(R.string.common_i_see),
                    Color.WHITE, DisplayUtil.sp2px(18f)
                )
                drawable.setBgRadius(DisplayUtil.dip2px(20))
                drawable.setPadding(
                    DisplayUtil.dip2px(16), DisplayUtil.dip2px(10),
                    DisplayUtil.dip2px(16), DisplayUtil.dip2px(10)
                )
                drawable.setBgColor(mFragment.resources.getColor(R.color.green_00A796))
                // Uses the same x offset as the text above, with a y offset of 70dp against the
                // text's 30dp.
                drawIndicator(drawable) {
                    this.setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER,
                        DrawIndicatorNormal.RuleY.BELOW,
                        orderCardOffsetX, DisplayUtil.dip2px(70)
                    )
                }
            }

            // Dismiss the guide only when the tap lands on one of the indicator images
            this.setTouchListener(object : IFreshGuideTouchListener {

                override fun onClick(
                    guideView: AbsFreshGuideView?,
                    v: MotionEvent?,
                    currentHolder: FreshGuideParamsHolder?
                ) {
                    // Each layer's indicator rect is copied into a RectF and tested against the
                    // touch point. Layers without a rect are skipped. For example, a tap at
                    // (200,500) with a button rect of (100,480)-(300,540) sets the hit flag and
                    // dismisses. Taps elsewhere, including on the card itself, leave the guide
                    // showing.
                    if(currentHolder?.list ==null || v == null){
                        return
                    }
                    var isReachLoc = false
                    val imgRect = RectF()
                    currentHolder?.list?.forEach {
                        val indicatorRect = it.canvasWrapper?.indicatorImgRealRect ?: return@forEach
                        imgRect.left = indicatorRect.left.toFloat()
                        imgRect.right = indicatorRect.right.toFloat()
                        imgRect.top = indicatorRect.top.toFloat()
                        imgRect.bottom = indicatorRect.bottom.toFloat()
                        if (imgRect.contains(v.x, v.y)) {
                            isReachLoc = true
                            // This return only ends the current iteration, so later layers are
                            // still tested, but the flag stays true.
                            return@forEach
                        }
                    }

                    if (isReachLoc) {
                        FreshGuideHelperV2.getInstance().dismiss()
                    }

                }
            }, false)
        }
    }

    /**
     * Runs the closure on a fresh DSL object and returns it as the page's params holder.
     */
    private fun page(closure: FreshGuideParamsHolderDSL.() -> Unit): FreshGuideParamsHolderDSL {
        val dsl = FreshGuideParamsHolderDSL()
        dsl.closure()
        return dsl
    }


    companion object {
        /**
         * The same key serves as the persisted shown flag and is also passed to install.
         */
        const val FRESH_GUIDE_KEY = "order_receiving_card_fresh_guide"
    }

}
