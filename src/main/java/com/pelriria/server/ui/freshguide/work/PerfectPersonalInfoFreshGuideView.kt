/*
 * Builds a one-time, multi-page guide over an activity's window that highlights five views of the
 * personal-info form in turn. showGuideView returns early when there is no activity or when a
 * saved boolean under a fixed key is already set. Otherwise it dismisses any guide still showing,
 * collects one page per target view in display order, hands them to FreshGuideHelperV2 and saves
 * the flag. Each page comes from the private page helper, which runs a DSL block on a new
 * FreshGuideParamsHolderDSL; each layer in it places an arrow image or text next to a
 * ClipTargetViewRectRadius around the target. Horizontal placement comes from offset fields shared
 * by the pages, and only belowOffsetX can change after construction.
 */
package com.pelriria.server.ui.freshguide.work

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.MKUtil
import com.pelriria.base.widget.freshguide.FreshGuideHelperV2
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolder
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolderDSL
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

/**
 * 个人信息完善：新手引导
 */
class PerfectPersonalInfoFreshGuideView(internal val mActivity: Activity?) {

    /**
     * The same key is the MKUtil preference key for the shown flag and the key passed to
     * FreshGuideHelperV2.install.
     */
    companion object {
        private const val FRESH_GUIDE_KEY = "perfect_personal_info_fresh_guide"
    }

    /**
     * Starts at 0 and, being an internal var, can be changed from inside the module before the
     * guide is built; the authentication page's three text layers and the personal-data page read
     * it as their x offset.
     */
    internal var belowOffsetX: Int = 0
    /**
     * Converted once at construction; among the shown pages only the health-report page reads it.
     */
    private val aboveOffsetX = DisplayUtil.dip2px(55)

    //居住地址的偏移量
    internal val liveAddressOffsetX = DisplayUtil.dip2px(15)

    //技能的偏移量
    internal val skillsOffsetX = DisplayUtil.dip2px(65)

    //自我介绍的偏移量
    internal val selfIntroduceOffsetX = DisplayUtil.dip2px(50)

    /**
     * 展示新手引导
     */
    fun showGuideView(
        authenticationTargetView: View,
        healthReportTargetView: View,
        liveAddressTargetView: View,
        skillsTargetView: View,
        selfIntroduceTargetView: View
    ) {

        // Without an activity there is no window to draw on and no resources for strings, so
        // nothing is shown and the flag stays unset; a later call with an activity can still show
        // the guide.
        if (mActivity == null) return

        //已经展示过新手引导了，不在进行展示
        if (MKUtil.getInstance().getBoolean(FRESH_GUIDE_KEY, false)) {
            return
        }

        // install and show below go through this same shared instance, so a guide that is still
        // visible is removed before the new one is set up.
        if (FreshGuideHelperV2.instance.isShowing) {
            FreshGuideHelperV2.instance.dismiss()
        }

        // The decor view holds the whole window, so the highlight positions are worked out against
        // the full activity rather than one content view.
        val root = mActivity.window.decorView as ViewGroup
        // Pages show in the order they are added: authentication, health report, live address,
        // skills, self-introduction.
        val guideParamsHolders = ArrayList<FreshGuideParamsHolder>()
        // Only the first page is built by a method of this class; the other four are objects that
        // receive this instance, which gives them the internal offsets and mActivity.
        guideParamsHolders.add(initAuthenticationGuideParamsHolder(authenticationTargetView))
        guideParamsHolders.add(page(HealthReportGuidePage(healthReportTargetView, this)))
        guideParamsHolders.add(page(LiveAddressGuideParams(liveAddressTargetView, this)))
        guideParamsHolders.add(page(SkillsGuideConfig(skillsTargetView, this)))
        guideParamsHolders.add(page(SelfIntroduceGuideConfig(selfIntroduceTargetView, this)))
        // install may return null; the !! below then throws before the flag is saved, so the guide
        // stays eligible for a later call.
        val builder = FreshGuideHelperV2.install(
            mActivity, root, FRESH_GUIDE_KEY
        )
        builder!!.show(guideParamsHolders, true)
        // The flag is saved as soon as show returns, not when the user finishes, so dismissing on
        // the first page still stops the guide from showing again.
        MKUtil.getInstance().setBoolean(FRESH_GUIDE_KEY, true)
        // Read right after show; the !! throws if no current guide view was set.
        val view = FreshGuideHelperV2.instance.mCurrentGuideView
        view!!.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
    }

    /**
     * 实名认证
     */
    private fun initAuthenticationGuideParamsHolder(targetView: View): FreshGuideParamsHolder {
        return page {
            // Every page but the last (self-introduction) sets this to false, so only there does
            // the back key close the guide.
            isDismissAllWhenKeyBack = false
            // All four layers of this page share this one clip instance, so the arrow, both texts
            // and the button are placed against the same enlarged highlight.
            val targetViewRectRadius = ClipTargetViewRectRadius(targetView).apply {
                // Grows the highlight by 1 dp on each of the four sides; the fifth value, 8 dp, is
                // passed as a Float, unlike the four Int margins.
                setExtraMargin(
                    DisplayUtil.dip2px(1),
                    DisplayUtil.dip2px(1),
                    DisplayUtil.dip2px(1),
                    DisplayUtil.dip2px(1),
                    DisplayUtil.dip2px(8).toFloat()
                )
            }
            // Arrow layer: right-aligned to the highlight with an x offset of -35 dp, 15 dp below
            // it, drawn at 80 by 90 dp.
            layer {
                setTargetView(targetViewRectRadius)
                drawIndicator(
                    R.drawable.ic_fresh_guide_right_up_arrow,
                    closure = {
                        setLocationRule(
                            DrawIndicatorNormal.RuleX.ALIGN_RIGHT,
                            DrawIndicatorNormal.RuleY.BELOW,
                            -DisplayUtil.dip2px(35),
                            DisplayUtil.dip2px(15)
                        )
                        setImageSize(DisplayUtil.dip2px(80), DisplayUtil.dip2px(90))
                    }
                )
            }
            // Title text in opaque white (-0x1 is 0xFFFFFFFF as an ARGB int) at 18 sp, centered
            // with belowOffsetX added, 100 dp below the highlight.
            layer {
                setTargetView(targetViewRectRadius)
                drawIndicator(
                    TextDrawable(
                        mActivity!!.resources.getString(R.string.fresh_guide_authentication),
                        -0x1,
                        DisplayUtil.sp2px(18f)
                    ),
                    closure = {
                        setLocationRule(
                            DrawIndicatorNormal.RuleX.CENTER,
                            DrawIndicatorNormal.RuleY.BELOW,
                            belowOffsetX,
                            DisplayUtil.dip2px(100)
                        )
                    }
                )
            }
            // Same style as the title but 125 dp down, so the tip sits 25 dp under the title line.
            layer {
                setTargetView(targetViewRectRadius)
                drawIndicator(
                    TextDrawable(
                        mActivity!!.resources.getString(R.string.fresh_guide_authentication_tip),
                        -0x1,
                        DisplayUtil.sp2px(18f)
                    ),
                    closure = {
                        setLocationRule(
                            DrawIndicatorNormal.RuleX.CENTER,
                            DrawIndicatorNormal.RuleY.BELOW,
                            belowOffsetX,
                            DisplayUtil.dip2px(125)
                        )
                    }
                )
            }
            // The button text sits at 170 dp, 45 dp under the tip, on a green rounded background
            // with 16 dp horizontal and 10 dp vertical padding.
            layer {
                setTargetView(targetViewRectRadius)
                val textDrawable = TextDrawable(
                    mActivity!!.resources.getString(R.string.common_i_see), -0x1,
                    DisplayUtil.sp2px(18f)
                )
                textDrawable.apply {

                    bgRadius = DisplayUtil.dip2px(20)
                    setPadding(
                        DisplayUtil.dip2px(16),
                        DisplayUtil.dip2px(10),
                        DisplayUtil.dip2px(16),
                        DisplayUtil.dip2px(10)
                    )
                    // No !! is needed here because mActivity is a stable val, and the earlier
                    // mActivity!! in this block smart-casts it to non-null.
                    setBgColor(mActivity.resources.getColor(R.color.green_00A796))
                }
                drawIndicator(
                    textDrawable,
                    closure = {
                        setLocationRule(
                            DrawIndicatorNormal.RuleX.CENTER,
                            DrawIndicatorNormal.RuleY.BELOW,
                            belowOffsetX,
                            DisplayUtil.dip2px(170)
                        )
                    })
            }
        }
    }

    /**
     * 初始化：健康检查报告
     */
    private fun initHealthReportGuideParamsHolder(targetView: View): FreshGuideParamsHolder {
        // Single arrow layer with no extra clip margin, centered plus aboveOffsetX (55 dp) and 15
        // dp below the target.
        return page {
            isDismissAllWhenKeyBack = false
            val targetViewRectRadius = ClipTargetViewRectRadius(targetView)
            layer {
                setTargetView(targetViewRectRadius)
                drawIndicator(
                    R.drawable.ic_fresh_guide_right_up_arrow,
                    closure = {
                        setLocationRule(
                            DrawIndicatorNormal.RuleX.CENTER,
                            DrawIndicatorNormal.RuleY.BELOW,
                            aboveOffsetX,
                            DisplayUtil.dip2px(15)
                        )
                    }
                )
            }
        }
    }

    /**
     * 个人资料卡信息
     */
    private fun initPersonalDataGuideParamsHolder(targetView: View): FreshGuideParamsHolder {
        // Same one-arrow layout as the health-report page, but it takes its x offset from the
        // mutable belowOffsetX, so it follows any change made before it is built.
        return page {
            isDismissAllWhenKeyBack = false
            val targetViewRectRadius = ClipTargetViewRectRadius(targetView)
            layer {
                setTargetView(targetViewRectRadius)
                drawIndicator(
                    R.drawable.ic_fresh_guide_right_up_arrow,
                    closure = {
                        setLocationRule(
                            DrawIndicatorNormal.RuleX.CENTER,
                            DrawIndicatorNormal.RuleY.BELOW,
                            belowOffsetX,
                            DisplayUtil.dip2px(15)
                        )
                    }
                )
            }
        }
    }

    /**
     * 居住地址
     */
    private fun initLiveAddressGuideParamsHolder(targetView: View): FreshGuideParamsHolder {
        // One arrow layer, shifted by liveAddressOffsetX (15 dp), 15 dp below the live-address
        // target.
        return page {
            isDismissAllWhenKeyBack = false
            val targetViewRectRadius = ClipTargetViewRectRadius(targetView)
            layer {
                setTargetView(targetViewRectRadius)
                drawIndicator(
                    R.drawable.ic_fresh_guide_right_up_arrow,
                    closure = {
                        setLocationRule(
                            DrawIndicatorNormal.RuleX.CENTER,
                            DrawIndicatorNormal.RuleY.BELOW,
                            liveAddressOffsetX,
                            DisplayUtil.dip2px(15)
                        )
                    }
                )
            }
        }
    }

    /**
     * 服务项目
     */
    private fun initSkillsGuideParamsHolder(targetView: View): FreshGuideParamsHolder {
        // One arrow layer, shifted by skillsOffsetX (65 dp), 15 dp below the skills target.
        return page {
            isDismissAllWhenKeyBack = false
            val targetViewRectRadius = ClipTargetViewRectRadius(targetView)
            layer {
                setTargetView(targetViewRectRadius)
                drawIndicator(
                    R.drawable.ic_fresh_guide_right_up_arrow,
                    closure = {
                        setLocationRule(
                            DrawIndicatorNormal.RuleX.CENTER,
                            DrawIndicatorNormal.RuleY.BELOW,
                            skillsOffsetX,
                            DisplayUtil.dip2px(15)
                        )
                    }
                )
            }
        }
    }

    /**
     * 自我介绍
     */
    private fun initSelfIntroduceGuideParamsHolder(targetView: View): FreshGuideParamsHolder {
        // One arrow layer, shifted by selfIntroduceOffsetX (50 dp), 15 dp below the
        // self-introduction target.
        return page {
            isDismissAllWhenKeyBack = false
            val targetViewRectRadius = ClipTargetViewRectRadius(targetView)
            layer {
                setTargetView(targetViewRectRadius)
                drawIndicator(
                    R.drawable.ic_fresh_guide_right_up_arrow,
                    closure = {
                        setLocationRule(
                            DrawIndicatorNormal.RuleX.CENTER,
                            DrawIndicatorNormal.RuleY.BELOW,
                            selfIntroduceOffsetX,
                            DisplayUtil.dip2px(15)
                        )
                    }
                )
            }
        }
    }

    /**
     * Callers store the result in a list of FreshGuideParamsHolder, so FreshGuideParamsHolderDSL
     * must be a subtype of it; each call makes a new holder, so pages never share state.
     */
    private fun page(closure: FreshGuideParamsHolderDSL.() -> Unit): FreshGuideParamsHolderDSL {
        // 以新建的 FreshGuideParamsHolderDSL 为接收者执行 closure，并返回该对象
        return FreshGuideParamsHolderDSL().apply(closure)
    }
}
