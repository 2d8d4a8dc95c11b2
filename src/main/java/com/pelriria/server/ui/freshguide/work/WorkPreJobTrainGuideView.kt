/*
 * Shows a one-time guide overlay on the fragment's activity that highlights a target view, with a
 * training variant and a sign-up variant. showGuideView checks a stored boolean flag for the
 * chosen variant and closes any guide the shared FreshGuideHelperV2 instance is already showing.
 * It then builds one page through initGuideParamsHolder, shows it over the activity's decor view
 * and stores the flag so that variant does not show again. The page cuts a rounded hole around the
 * target and draws an arrow image plus three text drawables below it. A tap that lands on any
 * drawn indicator closes the guide.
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

class WorkPreJobTrainGuideView(private val mFragment: Fragment?) {

    /**
     * Horizontal offset shared by the three text layers: 5dp converted to pixels, then negated.
     */
    private val offsetX = -DisplayUtil.dip2px(5)

    fun showGuideView(targetView: View?, goTrain: Boolean) {
        // This check is what makes the later mFragment!! calls in initGuideParamsHolder hold,
        // since mFragment is a val and cannot change afterward.
        if (mFragment == null || mFragment.isHidden || targetView == null || mFragment.activity == null) return
        // Each variant has its own key, so having seen one variant does not hide the other.
        val key = if (goTrain) TRAIN_FRESH_GUIDE_KEY else SIGN_UP_FRESH_GUIDE_KEY
        val hasShowFreshGuide = MKUtil.getInstance().getBoolean(key, false)
        if (hasShowFreshGuide) return

        // Closing the current guide before install keeps a single guide on screen at a time.
        if (FreshGuideHelperV2.getInstance().isShowing) {
            FreshGuideHelperV2.getInstance().dismiss()
        }
        val rootView = mFragment.requireActivity().window.decorView as ViewGroup
        val mParamsHolderList: MutableList<FreshGuideParamsHolder> = ArrayList()
        mParamsHolderList.add(initGuideParamsHolder(targetView, goTrain))
        val freshGuideHelper = FreshGuideHelperV2.install(mFragment.requireActivity(), rootView, key)
        freshGuideHelper!!.show(mParamsHolderList, true)
        // The flag is written right after show, not on dismiss, so the guide counts as seen even
        // if the user never taps it.
        MKUtil.getInstance().setBoolean(key, true)
        val currentView = FreshGuideHelperV2.getInstance().mCurrentGuideView
        currentView!!.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {}
            override fun onViewDetachedFromWindow(view: View) {}
        })
    }

    /**
     * Layers are added in order: arrow, prompt text, tip text, button. All of them share one
     * target, so every position below is measured from the same cutout.
     */
    private fun initGuideParamsHolder(targetView: View, goTrain: Boolean): FreshGuideParamsHolder {
        return page {
            setDismissAllWhenKeyBack(false)

            val target = ClipTargetViewRectRadius(targetView)
            // Widens the cutout by 10dp on each of its four sides, and passes 8dp as a float as
            // the fifth argument.
            target.setExtraMargin(
                DisplayUtil.dip2px(10), DisplayUtil.dip2px(10),
                DisplayUtil.dip2px(10), DisplayUtil.dip2px(10), DisplayUtil.dip2px(8).toFloat()
            )

            //手指指示
            layer {
                this.setTargetView(target)
                drawIndicator(R.drawable.ic_fresh_guide_right_up_arrow) {
                    // The arrow is centered and placed below the target with offsets of 90dp and
                    // 10dp, and drawn at a size of 48dp by 90dp.
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.BELOW,
                        DisplayUtil.dip2px(90), DisplayUtil.dip2px(10)
                    )
                    setImageSize(DisplayUtil.dip2px(48), DisplayUtil.dip2px(90))
                }
            }

            //提示：用文字图像代替
            layer {
                this.setTargetView(target)
                val sText = if (goTrain) R.string.fresh_guide_pre_job_join else R.string.fresh_guide_pre_job_sign_up
                val text: String = mFragment!!.resources.getString(sText)
                val drawable = TextDrawable(text, Color.WHITE, DisplayUtil.sp2px(18f).toFloat())
                drawIndicator(drawable) {
                    // The three text layers share offsetX and are stacked by their vertical
                    // offsets, 90dp, 115dp and 160dp, so they appear as prompt, then tip, then
                    // button.
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.BELOW,
                        this@WorkPreJobTrainGuideView.offsetX, DisplayUtil.dip2px(90)
                    )
                }
            }

            layer {
                this.setTargetView(target)
                val sText = if (goTrain) R.string.fresh_guide_pre_job_join_tip else R.string.fresh_guide_pre_job_sign_up_tip
                val text: String = mFragment!!.resources.getString(sText)
                val drawable = TextDrawable(text, Color.WHITE, DisplayUtil.sp2px(18f).toFloat())
                drawIndicator(drawable) {
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.BELOW,
                        this@WorkPreJobTrainGuideView.offsetX, DisplayUtil.dip2px(115)
                    )
                }
            }

            //按钮
            layer {
                this.setTargetView(target)
                val text: String = mFragment!!.resources.getString(R.string.common_i_see)
                val drawable = TextDrawable(text, Color.WHITE, DisplayUtil.sp2px(18f).toFloat())
                // Rounded background, 16dp and 10dp padding and a green fill make this text
                // drawable look like a button.
                drawable.setBgRadius(DisplayUtil.dip2px(20))
                drawable.setPadding(DisplayUtil.dip2px(16), DisplayUtil.dip2px(10), DisplayUtil.dip2px(16), DisplayUtil.dip2px(10))
                drawable.setBgColor(mFragment.resources.getColor(R.color.green_00A796))
                drawIndicator(drawable) {
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.BELOW,
                        this@WorkPreJobTrainGuideView.offsetX, DisplayUtil.dip2px(160)
                    )
                }
            }


            setTouchListener(object : IFreshGuideTouchListener {
                override fun onClick(
                    guideView: AbsFreshGuideView?,
                    motionEvent: MotionEvent?,
                    currentHolder: FreshGuideParamsHolder?
                ) {
                    // Hit test against every indicator, including the arrow and the plain text,
                    // not only the button. Taps that miss all of them leave the guide open.
                    if (currentHolder?.list == null || motionEvent == null) return
                    var generallyDismiss = false
                    val rectF = RectF()
                    for (cutParam in currentHolder.list) {
                        val canvasWrapper = cutParam.canvasWrapper ?: continue
                        val cutImgRealRect = canvasWrapper.indicatorImgRealRect ?: continue
                        // Copies the integer rect into one reused RectF so it can be compared with
                        // the float touch point. For example, rect (100,200,300,260) with a touch
                        // at (150,230) is a hit, and the guide is dismissed.
                        rectF.left = cutImgRealRect.left.toFloat()
                        rectF.right = cutImgRealRect.right.toFloat()
                        rectF.top = cutImgRealRect.top.toFloat()
                        rectF.bottom = cutImgRealRect.bottom.toFloat()
                        if (rectF.contains(motionEvent.x, motionEvent.y)) {
                            generallyDismiss = true
                            break
                        }
                    }
                    if (generallyDismiss) {
                        FreshGuideHelperV2.getInstance().dismiss()
                    }
                }
            }, false)
        }
    }

    /**
     * Runs the closure on a fresh DSL and returns it; initGuideParamsHolder returns it as a
     * FreshGuideParamsHolder.
     */
    private fun page(closure: FreshGuideParamsHolderDSL.() -> Unit): FreshGuideParamsHolderDSL {
        val dsl = FreshGuideParamsHolderDSL()
        closure(dsl)
        return dsl
    }

    companion object {
        /**
         * These strings are the stored flag keys, so renaming either one makes its guide show
         * again for users who have already seen it.
         */
        private const val TRAIN_FRESH_GUIDE_KEY = "work_pre_job_train_fresh_guide"
        private const val SIGN_UP_FRESH_GUIDE_KEY = "work_pre_job_train_sign_up_fresh_guide"
    }
}
