package com.pelriria.server.ui.freshguide.work

import android.graphics.Color
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.LiveDataBus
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

class WorkPersonalInfoGuideView(private val mFragment: Fragment?) {

    companion object {
        private const val FRESH_GUIDE_KEY = "work_personal_info_fresh_guide"
    }

    /**
     * Negative 5dp horizontal shift shared by the three text layers, while the arrow layer uses
     * its own 90dp shift.
     */
    private val offsetX = -DisplayUtil.dip2px(5)

    fun showGuideView(targetView: View?) {
        if (mFragment == null || mFragment.isHidden)
            return
        if (targetView == null)
            return
        if (mFragment.activity == null) {
            return
        }

        // The flag defaults to false, so the guide shows only until the line below stores true.
        if (MKUtil.getInstance().getBoolean(FRESH_GUIDE_KEY, false))
            return

        // The helper is a singleton, so an earlier guide is closed before this one replaces it.
        if (FreshGuideHelperV2.getInstance().isShowing) {
            FreshGuideHelperV2.getInstance().dismiss()
        }
        val rootView: ViewGroup = mFragment.requireActivity().window.decorView as ViewGroup
        val freshGuideParamsList = ArrayList<FreshGuideParamsHolder>()
        freshGuideParamsList.add(initGuideParamsHolder(targetView))
        // The `!!` throws if install returns null, so nothing after this runs in that case.
        FreshGuideHelperV2.install(mFragment.requireActivity(), rootView, FRESH_GUIDE_KEY)!!
            .show(freshGuideParamsList, true)

        // The flag is stored as soon as the guide is shown, so it counts as seen even if the user
        // never taps it.
        MKUtil.getInstance().setBoolean(FRESH_GUIDE_KEY, true)

        FreshGuideHelperV2.getInstance().mCurrentGuideView!!.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {

            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
        // The fragment is the lifecycle owner, so this observer follows the fragment's lifecycle.
        LiveDataBus.getInstance()
            .with("CLOSE_WORK_PERSONAL_INFO_FRESH_GUIDE", Boolean::class.java)
            .observe(mFragment) { b: Boolean -> this.dismissOnClose(b) }
    }

    /**
     * The posted value is ignored, so posting either true or false dismisses the guide.
     */
    private fun dismissOnClose(b: Boolean) {
        FreshGuideHelperV2.getInstance().dismiss()
    }

    private fun initGuideParamsHolder(targetView: View): FreshGuideParamsHolder =
        page {
            // A back key press does not dismiss all guides for this page.
            setDismissAllWhenKeyBack(false)
            // All four layers share this one cutout, so every indicator is placed relative to the
            // same target rect, enlarged by 10dp on each side.
            val targetViewRectRadius =
                ClipTargetViewRectRadius(targetView).apply {
                    setExtraMargin(
                        DisplayUtil.dip2px(10),
                        DisplayUtil.dip2px(10),
                        DisplayUtil.dip2px(10),
                        DisplayUtil.dip2px(10),
                        DisplayUtil.dip2px(8).toFloat()
                    )
                }
            layer {
                setTargetView(targetViewRectRadius)
                drawIndicator(R.drawable.ic_fresh_guide_right_up_arrow) {
                    // The arrow is centred with a 90dp x offset and sits 10dp below the cutout.
                    // Its 90dp height is why the first text starts at 90dp, the second at 115dp
                    // and the label at 160dp.
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER,
                        DrawIndicatorNormal.RuleY.BELOW,
                        DisplayUtil.dip2px(90),
                        DisplayUtil.dip2px(10)
                    )

                    setImageSize(DisplayUtil.dip2px(48), DisplayUtil.dip2px(90))
                }
            }

            layer {
                setTargetView(targetViewRectRadius)
                //文字
                drawIndicator(
                    TextDrawable(
                        mFragment!!.resources.getString(R.string.fresh_guide_personal_info),
                        Color.WHITE,
                        DisplayUtil.sp2px(18f)

                    )
                ) {
                    setLocationRule(DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.BELOW, offsetX,DisplayUtil.dip2px(90))
                }
            }

            layer {
                setTargetView(targetViewRectRadius)
                //文字
                drawIndicator(
                    TextDrawable(
                        mFragment!!.resources.getString(R.string.fresh_guide_personal_info_tip),
                        Color.WHITE,
                        DisplayUtil.sp2px(18f)
                    )
                ) {
                    setLocationRule(DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.BELOW, offsetX, DisplayUtil.dip2px(115))
                }
            }

            layer {
                setTargetView(targetViewRectRadius)
                val bgDrawable = TextDrawable(
                    mFragment!!.resources.getString(R.string.common_i_see),
                    Color.WHITE,
                    DisplayUtil.sp2px(18f)
                )

                // The rounded background and padding of 16dp across and 10dp down make this text
                // drawable look like a button.
                bgDrawable.bgRadius = DisplayUtil.dip2px(20)

                bgDrawable.setPadding(
                    DisplayUtil.dip2px(16),
                    DisplayUtil.dip2px(10),
                    DisplayUtil.dip2px(16),
                    DisplayUtil.dip2px(10)
                )

                bgDrawable.bgColor = mFragment.resources.getColor(R.color.green_00A796)
                drawIndicator(bgDrawable) {
                    setLocationRule(DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.BELOW, offsetX, DisplayUtil.dip2px(160))
                }
            }

            setTouchListener(object : IFreshGuideTouchListener {
                override fun onClick(absFreshGuideView: AbsFreshGuideView?, event: MotionEvent?, currentHolder: FreshGuideParamsHolder?) {
                    // A missing holder or event makes the click do nothing.
                    val list = currentHolder?.list ?: return
                    event ?: return

                    var isTouchInBtn = false
                    // One rect is reused and refilled from each layer's integer bounds.
                    val mRectF = RectF()
                    for (holder in list) {
                        // Layers that have not been drawn yet have no wrapper or real rect and are
                        // skipped.
                        val canvasWrapper = holder.canvasWrapper ?: continue
                        val indicatorImgRealRect = canvasWrapper.indicatorImgRealRect ?: continue
                        val x = event.x
                        val y = event.y
                        mRectF.left = indicatorImgRealRect.left.toFloat()
                        mRectF.right = indicatorImgRealRect.right.toFloat()
                        mRectF.top = indicatorImgRealRect.top.toFloat()
                        mRectF.bottom = indicatorImgRealRect.bottom.toFloat()
                        // Every layer is checked, not only the label, so a tap on the arrow or
                        // either text line also dismisses the guide. The first match ends the
                        // loop.
                        if (mRectF.contains(x, y)) {
                            isTouchInBtn = true
                            break
                        }
                    }
                    if (isTouchInBtn) {
                        // dismiss引导
                        FreshGuideHelperV2.getInstance().dismiss()
                    }

                }

            }, false)
        }

    /**
     * Creates a builder, applies the closure with the builder as receiver and returns it.
     * initGuideParamsHolder returns this builder as its FreshGuideParamsHolder.
     */
    private fun page(closure: FreshGuideParamsHolderDSL.() -> Unit): FreshGuideParamsHolderDSL {
        val dsl = FreshGuideParamsHolderDSL()
        dsl.closure()
        return dsl
    }
}
