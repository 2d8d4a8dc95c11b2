/*
 * Shows a one-time, multi-page onboarding overlay for the service engine screen. showGuideView
 * checks the host fragment and a persisted flag, then builds an ordered list of guide pages. Each
 * page clips a target view and draws text or arrow indicators relative to it. The method then
 * installs and shows FreshGuideHelperV2 and records the flag. Pages are built through page(),
 * which applies a DSL closure to a fresh holder. The commit-task page is assembled from four
 * separate layer closures, which read the fragment and commitTaskOffsetX from this object; that is
 * why those members are internal.
 */
package com.pelriria.server.ui.freshguide.engine

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.MKUtil
import com.pelriria.base.utils.show
import com.pelriria.base.widget.freshguide.FreshGuideHelperV2
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolder
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolderDSL
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.http.model.guideTabView
import com.pelriria.http.model.serviceEngineFreshGuideLocation
import com.pelriria.http.model.serviceEngineStatusSameHeightView
import com.pelriria.server.R

/**
 * mFragment is nullable but never reassigned. The page builders and closures dereference it with
 * !! and rely on showGuideView having returned early when it is null.
 */
class ServiceEngineFreshGuideView(internal val mFragment: Fragment?) {
    /**
     * Takes the five target views in the order their pages appear. A guide-tab page is prepended
     * only when guideTabView yields a view.
     */
    fun showGuideView(
        startPauseBtnTargetView: View,
        phoneTargetView: View,
        commitTaskTargetView: View,
        comparisonPhotoTargetView: View,
        signOutTargetView: View
    ) {
        // Returns early when there is no fragment, when it is hidden, or when it has no activity,
        // since install below calls requireActivity().
        if (mFragment == null || mFragment.isHidden || mFragment.activity == null) return
        // Once the flag is true, this method never shows the guide again. The flag is stored right
        // after show() returns, not when the guide is closed.
        if (MKUtil.getInstance().getBoolean(FRESH_GUIDE_KEY, false)) return

        // Dismisses any guide already on screen so that install and show start from a single
        // overlay.
        if (FreshGuideHelperV2.instance.isShowing) {
            FreshGuideHelperV2.instance.dismiss()
        }
        val list = ArrayList<FreshGuideParamsHolder>()

        // Each holder is read once here. An empty holder leaves the related feature out: no tab
        // page, a null location passed to install, or no placeholder view.
        val tabView = guideTabView?.get()
        val location = serviceEngineFreshGuideLocation?.get()
        val sameHeightView = serviceEngineStatusSameHeightView?.get()

        if (tabView != null) {
            list.add(page(GuideTabPage(tabView, this)))
        }

        // Fixed page order after the optional tab page: start/pause, phone, commit task,
        // comparison photo, sign out.
        list.add(page(StartPauseBtnPageConfigurer(startPauseBtnTargetView, this)))
        list.add(page(PhoneGuideParamsPage(phoneTargetView, this)))
        list.add(page(CommitTaskPage(commitTaskTargetView, this)))
        list.add(page(ComparisonPhotoPage(comparisonPhotoTargetView, this)))
        list.add(page(SignOutGuidePageConfigurer(signOutTargetView, this)))

        // The placeholder is made visible before the overlay is installed and is set to GONE again
        // by the detach listener below.
        if (sameHeightView != null) {
            sameHeightView.show()
        }

        // FRESH_GUIDE_KEY is also handed to the helper. If install returns null, the !! throws
        // before the flag is saved, so the guide would be attempted again on the next call.
        FreshGuideHelperV2.install(
            mFragment.requireActivity(),
            location,
            DisplayUtil.getStatusBarHeight(),
            1,
            FRESH_GUIDE_KEY
        )!!.show(list, true)

        MKUtil.getInstance().setBoolean(FRESH_GUIDE_KEY, true)
        // The listener is registered on the helper's current guide view; this !! throws if the
        // helper has no current guide view after show().
        FreshGuideHelperV2.instance.mCurrentGuideView!!.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                }

                // 引导关闭后隐藏占位视图
                override fun onViewDetachedFromWindow(v: View) {
                    // A safe call is used because the placeholder holder may have been empty when
                    // the guide was built.
                    sameHeightView?.visibility = View.GONE
                }
            }
        )
    }

    /**
     * 0 keeps the guide-tab and start/pause texts centred under their targets.
     */
    internal var belowOffsetX = 0

    /**
     * Builds a guide-tab page with a down arrow and a text, both centred above the target with 0 x
     * offset. The text sits 45dp further out than the arrow: -105dp versus -60dp.
     */
    private fun initGuideTabGuideParamsHolder(targetView: View): FreshGuideParamsHolder {
        return page {
            val targetViewRectRadius = ClipTargetViewRectRadius(targetView)
            layer {
                setTargetView(targetViewRectRadius)
                drawIndicator(R.drawable.ic_fresh_guide_down_arrow) {
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER,
                        DrawIndicatorNormal.RuleY.ABOVE,
                        0,
                        -DisplayUtil.dip2px(60)
                    )
                }
                drawIndicator(
                    TextDrawable(
                        mFragment!!.resources.getString(R.string.fresh_guide_guide_tab_text),
                        Color.WHITE,
                        DisplayUtil.sp2px(18f)
                    )
                ) {
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER,
                        DrawIndicatorNormal.RuleY.ABOVE,
                        0,
                        -DisplayUtil.dip2px(105)
                    )
                }
            }
        }
    }

    /**
     * Builds the start/pause page with a single text left-aligned below the target. belowOffsetX
     * is a var and is read when the layer closure runs.
     */
    private fun initStartPauseBtnGuideParamsHolder(targetView: View): FreshGuideParamsHolder {
        return page {
            val targetViewRectRadius = ClipTargetViewRectRadius(targetView)
            layer {
                setTargetView(targetViewRectRadius)
                drawIndicator(
                    TextDrawable(
                        mFragment!!.getString(R.string.fresh_guide_start_pause_btn_tip_text),
                        Color.WHITE,
                        DisplayUtil.sp2px(18f)
                    )
                ) {
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.ALIGN_LEFT,
                        DrawIndicatorNormal.RuleY.BELOW,
                        belowOffsetX,
                        -DisplayUtil.dip2px(50)
                    )
                }
            }
        }
    }

    /**
     * Shifts the phone texts 105dp right of the target's centre.
     */
    internal val phoneOffsetX = DisplayUtil.dip2px(105)
    /**
     * Uses the same single-text layout as start/pause, but with phoneOffsetX, which is evaluated
     * once when this object is constructed.
     */
    private fun initPhoneGuideParamsHolder(targetView: View): FreshGuideParamsHolder {
        return page {
            val targetViewRectRadius = ClipTargetViewRectRadius(targetView)
            layer {
                setTargetView(targetViewRectRadius)
                drawIndicator(
                    TextDrawable(
                        mFragment!!.getString(R.string.fresh_guide_phone_tip_text),
                        Color.WHITE,
                        DisplayUtil.sp2px(18f)
                    )
                ) {
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.ALIGN_LEFT,
                        DrawIndicatorNormal.RuleY.BELOW,
                        phoneOffsetX,
                        -DisplayUtil.dip2px(50)
                    )
                }
            }
        }
    }

    /**
     * Computed at construction and read by the three centred commit-task closures, which receive
     * this object as owner.
     */
    internal val commitTaskOffsetX = DisplayUtil.dip2px(70)
    /**
     * Layers are added in this order: arrow, main text, tip, confirm. All four receive the same
     * ClipTargetViewRectRadius so they anchor to one rectangle.
     */
    private fun initCommitTaskGuideParamsHolder(targetView: View): FreshGuideParamsHolder {
        return page {
            val targetViewRectRadius = ClipTargetViewRectRadius(targetView)
            layer(CommitTaskArrowClosure(targetViewRectRadius))
            layer(CommitTaskTextClosure(targetViewRectRadius, this@ServiceEngineFreshGuideView))
            layer(CommitTaskTipClosure(targetViewRectRadius, this@ServiceEngineFreshGuideView))
            layer(CommitTaskConfirmClosure(targetViewRectRadius, this@ServiceEngineFreshGuideView))
        }
    }

    /**
     * Negative, moving the comparison-photo texts 80dp left of the target's centre.
     */
    internal val comparisonPhotoOffsetX = -DisplayUtil.dip2px(80)
    /**
     * Right-aligns a single text below the target, using the negative comparisonPhotoOffsetX.
     */
    private fun initComparisonPhotoGuideParamsHolder(targetView: View): FreshGuideParamsHolder {
        return page {
            val targetViewRectRadius = ClipTargetViewRectRadius(targetView)
            layer {
                setTargetView(targetViewRectRadius)
                drawIndicator(
                    TextDrawable(
                        mFragment!!.getString(R.string.fresh_guide_comparison_photo_tip_text),
                        Color.WHITE,
                        DisplayUtil.sp2px(18f)
                    )
                ) {
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.ALIGN_RIGHT,
                        DrawIndicatorNormal.RuleY.BELOW,
                        comparisonPhotoOffsetX,
                        -DisplayUtil.dip2px(50)
                    )
                }
            }
        }
    }

    /**
     * Negative, moving the sign-out texts 90dp left of the target's centre.
     */
    internal val signOutOffsetX = -DisplayUtil.dip2px(90)
    /**
     * Mirrors the comparison-photo page, with its own string and signOutOffsetX.
     */
    private fun initSignOutGuideParamsHolder(targetView: View): FreshGuideParamsHolder {
        return page {
            val targetViewRectRadius = ClipTargetViewRectRadius(targetView)
            layer {
                setTargetView(targetViewRectRadius)
                drawIndicator(
                    TextDrawable(
                        mFragment!!.getString(R.string.fresh_guide_sign_out_tip_text),
                        Color.WHITE,
                        DisplayUtil.sp2px(18f)
                    )
                ) {
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.ALIGN_RIGHT,
                        DrawIndicatorNormal.RuleY.BELOW,
                        signOutOffsetX,
                        -DisplayUtil.dip2px(50)
                    )
                }
            }
        }
    }

    /**
     * apply runs the closure immediately on a new FreshGuideParamsHolderDSL and returns that
     * holder. showGuideView then adds it to its list as a FreshGuideParamsHolder.
     */
    private fun page(closure: FreshGuideParamsHolderDSL.() -> Unit) =
        FreshGuideParamsHolderDSL().apply(closure)

    companion object {
        // Shared key for the persisted MKUtil flag and the helper's install call.
        private const val FRESH_GUIDE_KEY = "service_engine_fresh_guide"
    }

}
