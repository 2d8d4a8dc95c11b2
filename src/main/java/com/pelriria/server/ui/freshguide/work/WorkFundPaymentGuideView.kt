/*
 * Shows a one-time guide overlay that highlights a given view inside the fragment's activity.
 * showGuideView checks the fragment, the view and a persisted boolean flag, and closes any guide
 * already open through the FreshGuideHelperV2 singleton. It then builds one page of four indicator
 * layers around the target, shows it on the window's decor view and stores the flag. The page's
 * touch listener closes the guide only when a tap lands inside one of the drawn indicator
 * rectangles.
 */
package com.pelriria.server.ui.freshguide.work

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

class WorkFundPaymentGuideView(private val mFragment: Fragment?) {

    /**
     * One horizontal offset shared by the three text layers, so they line up in one column; the
     * arrow layer uses its own 120dp offset.
     */
    private val offsetX = DisplayUtil.dip2px(30)

    /**
     * Each guard returns silently. No guide is shown when the fragment is null or hidden, the view
     * is null, the fragment has no activity, or the flag is already set.
     */
    fun showGuideView(view : View?)
    {
        mFragment ?: return
        if(mFragment.isHidden)
        {
            return
        }
        view ?: return
        mFragment.activity ?: return
        if(MKUtil.getInstance().getBoolean(FRESH_GUIDE_KEY, false))
        {
            return
        }
        // The helper is a singleton, so a guide already on screen is closed before this one is
        // installed.
        if(FreshGuideHelperV2.getInstance().isShowing)
        {
            FreshGuideHelperV2.getInstance().dismiss()
        }

        // Hosting the overlay on the decor view lets it cover the whole window, not just the
        // fragment's layout.
        val layout = mFragment.requireActivity().window.decorView as ViewGroup
        val holderList = mutableListOf<FreshGuideParamsHolder>()
        holderList.add(initGuideParamsHolder(view))

        // The !! throws if install returns null, after the guards above have passed.
        val freshGuideHelper = FreshGuideHelperV2.install(mFragment.requireActivity(), layout, FRESH_GUIDE_KEY)!!
        freshGuideHelper.show(holderList, true)
        MKUtil.getInstance().setBoolean(FRESH_GUIDE_KEY, true)
        FreshGuideHelperV2.getInstance().mCurrentGuideView!!.addOnAttachStateChangeListener(object :View.OnAttachStateChangeListener{
            override fun onViewAttachedToWindow(view: View) {

            }

            override fun onViewDetachedFromWindow(view: View) {

            }

        })
    }

    /**
     * page returns a FreshGuideParamsHolderDSL where a FreshGuideParamsHolder is declared, so the
     * DSL type must be a subtype of the holder.
     */
    private fun initGuideParamsHolder(view : View):FreshGuideParamsHolder{
        return page {
            setDismissAllWhenKeyBack(false)
            // All four layers share this one target, so each CENTER/ABOVE rule is measured from
            // the same widened rectangle.
            val targetView = ClipTargetViewRectRadius(view).apply {
                setExtraMargin(
                        DisplayUtil.dip2px(10),
                        DisplayUtil.dip2px(10),
                        DisplayUtil.dip2px(10),
                        DisplayUtil.dip2px(10),
                        DisplayUtil.dip2px(8).toFloat()
                )
            }
            layer {
                setTargetView(targetView)
                // Vertical offsets stack the layers above the target. The title sits at -135dp and
                // the tip at -110dp, 25dp apart. The button sits at -60dp and the 110dp-tall arrow
                // at -10dp.
                drawIndicator(R.drawable.ic_fresh_guide_right_down_arrow) {
                    setLocationRule(
                        ruleX = DrawIndicatorNormal.RuleX.CENTER,
                        ruleY = DrawIndicatorNormal.RuleY.ABOVE,
                        offsetX = DisplayUtil.dip2px(120),
                        offsetY = -DisplayUtil.dip2px(10)
                    )
                    setImageSize(
                        DisplayUtil.dip2px(48),
                        DisplayUtil.dip2px(110)
                    )
                }
            }
            layer {
                setTargetView(targetView)
                // showGuideView has already returned when mFragment is null, so this !! is only
                // reached once a fragment was checked.
                drawIndicator(TextDrawable(
                            mFragment!!.resources.getString(R.string.fresh_guide_fund_payment),
                            Color.WHITE,
                            DisplayUtil.sp2px(18f)
                        )
                ) {
                    setLocationRule(
                        ruleX =  DrawIndicatorNormal.RuleX.CENTER,
                        ruleY = DrawIndicatorNormal.RuleY.ABOVE,
                        offsetX = offsetX,
                        offsetY = -DisplayUtil.dip2px(135)
                    )
                }
            }
            layer {
                setTargetView(targetView)
                drawIndicator(TextDrawable(
                    mFragment!!.resources.getString(R.string.fresh_guide_fund_payment_tip),
                    Color.WHITE,
                    DisplayUtil.sp2px(18f)
                )) {
                    setLocationRule(
                        ruleX = DrawIndicatorNormal.RuleX.CENTER,
                        ruleY = DrawIndicatorNormal.RuleY.ABOVE,
                        offsetX = offsetX,
                        offsetY = -DisplayUtil.dip2px(110)
                    )
                }
            }
            layer {
                setTargetView(targetView)
                drawIndicator(TextDrawable(
                    mFragment!!.resources.getString(R.string.common_i_see),
                    Color.WHITE,
                    DisplayUtil.sp2px(18f)
                ).apply {
                    // The rounded green background and padding make this text layer look like a
                    // button. Being an indicator, it is also one of the tap areas that close the
                    // guide.
                    bgRadius = DisplayUtil.dip2px(20)
                    setPadding(
                        DisplayUtil.dip2px(16),
                        DisplayUtil.dip2px(10),
                        DisplayUtil.dip2px(16),
                        DisplayUtil.dip2px(10)
                    )
                    bgColor = mFragment!!.resources.getColor(R.color.green_00A796)
                }) {
                    setLocationRule(
                        ruleX = DrawIndicatorNormal.RuleX.CENTER,
                        ruleY = DrawIndicatorNormal.RuleY.ABOVE,
                        offsetX = offsetX,
                        offsetY = -DisplayUtil.dip2px(60)
                    )
                }

            }
            // The listener is given the current holder, and each of its layers supplies a
            // rectangle to test.
            setTouchListener(object : IFreshGuideTouchListener {
                override fun onClick(
                    guideView: AbsFreshGuideView?,
                    motionEvent: MotionEvent?,
                    currentHolder: FreshGuideParamsHolder?
                ) {
                    // With no layer list or no event there is nothing to test, so the tap is
                    // ignored.
                    val list = currentHolder?.list?:return
                    motionEvent?:return
                    //仅点击指定区域才可以关闭此引导页

                    //判断是否点击到某个引导的指示区
                    val guideRectF = RectF()
                    var isClickGuide = false
                    for(params in list){
                        // The layer's rectangle is copied into a RectF so it can be tested against
                        // the event's float coordinates. Layers with no wrapper or rectangle yet
                        // are skipped.
                        val objRect = params.canvasWrapper?.indicatorImgRealRect?.also {
                            guideRectF.left = it.left.toFloat()
                            guideRectF.right = it.right.toFloat()
                            guideRectF.top = it.top.toFloat()
                            guideRectF.bottom = it.bottom.toFloat()
                        }?:continue
                        // The first rectangle that contains the tap ends the loop. One hit is
                        // enough to close the guide.
                        if(guideRectF.contains(motionEvent.x, motionEvent.y)){
                            isClickGuide = true
                            break
                        }
                    }
                    // A tap outside every indicator rectangle leaves the guide on screen.
                    if(isClickGuide){
                        FreshGuideHelperV2.getInstance().dismiss()
                    }

                }
            }, false)
        }
    }

    /**
     * Applies the closure to a fresh DSL instance and returns that instance as the finished page.
     */
    private fun page(closure: FreshGuideParamsHolderDSL.() -> Unit): FreshGuideParamsHolderDSL {
        return FreshGuideParamsHolderDSL().also(closure)
    }

    companion object{
        /**
         * The same key is both the persisted "already shown" flag and the tag passed to install.
         */
        private const val FRESH_GUIDE_KEY = "work_fund_payment_fresh_guide"
    }
}
