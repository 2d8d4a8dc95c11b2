/*
 * Shows a one-time onboarding overlay on the activity's decor view. The overlay frames a target
 * view and draws an arrow, two text captions and a button-style label around it. showGuideView
 * checks the fragment and a persisted MKUtil flag, and closes any guide the FreshGuideHelperV2
 * singleton is already showing. It then builds one page through initGuideParamsHolder and the page
 * DSL helper, shows it, and sets the flag so later calls return early. The page's touch listener
 * closes the overlay only when a tap lands inside one of the drawn indicator rectangles.
 */
package com.pelriria.server.ui.freshguide.work

import android.graphics.Color
import android.graphics.Rect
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

@Deprecated("合并至 WorkRegisterEntryGuideView")
class WorkMyAppointmentGuideView(val mFragment: Fragment?) {

    companion object {
        /**
         * The same string is both the persisted flag name and the key given to
         * FreshGuideHelperV2.install.
         */
        private const val FRESH_GUIDE_KEY = "work_my_appointment_fresh_guide"
    }

    /**
     * A 35 dp negative x offset shared by the two captions and the label so they stay aligned with
     * each other; the arrow uses its own -10 dp.
     */
    private val offsetX = -DisplayUtil.dip2px(35)
    fun showGuideView(targetView: View?) {
        // Returns silently when there is no fragment, the fragment is hidden or has no activity,
        // or there is no target.
        if (mFragment == null || mFragment.isHidden || targetView == null || mFragment.activity == null) {
            return
        }
        // The default of false means the guide is shown on the first call after install.
        val writeValueHasBoolean =
            MKUtil.getInstance().getBoolean(FRESH_GUIDE_KEY, false)
        if (writeValueHasBoolean) {
            return
        }

        // The helper is a singleton, so closing its current guide first keeps two overlays from
        // stacking.
        if (FreshGuideHelperV2.getInstance().isShowing) {
            FreshGuideHelperV2.getInstance().dismiss()
        }

        val decorView = mFragment.requireActivity().window.decorView as ViewGroup
        val list = ArrayList<FreshGuideParamsHolder>()
        list.add(initGuideParamsHolder(targetView))
        FreshGuideHelperV2.install(mFragment.requireActivity(), decorView, FRESH_GUIDE_KEY)!!
            .show(list, true)
        // The flag is written right after show, so the guide counts as seen even if the user never
        // taps the label.
        MKUtil.getInstance().setBoolean(FRESH_GUIDE_KEY, true)
        FreshGuideHelperV2.getInstance().mCurrentGuideView!!.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {

            }
            override fun onViewDetachedFromWindow(view: View) {

            }
        })
    }

    private fun initGuideParamsHolder(targetView: View): FreshGuideParamsHolder {
        return page {
            val clipTargetViewRect = ClipTargetViewRectRadius(targetView)
            // All four layers share this one clip object, so they all anchor to the same rectangle
            // with 12 dp corners.
            clipTargetViewRect.setExtraMargin(0, -DisplayUtil.dip2px(3), 0, -DisplayUtil.dip2px(3), DisplayUtil.dip2px(12).toFloat())
            layer {
                setTargetView(clipTargetViewRect)
                drawIndicator(R.drawable.ic_fresh_guide_right_down_arrow) {
                    setLocationRule(DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.ABOVE, - DisplayUtil.dip2px(10), 0)
                    setImageSize(DisplayUtil.dip2px(48), DisplayUtil.dip2px(110))
                }
            }
            layer {
                setTargetView(clipTargetViewRect)
                drawIndicator(TextDrawable(mFragment!!.resources.getString(R.string.fresh_guide_my_appointment), Color.WHITE, DisplayUtil.sp2px(18f))) {
                    // The y offsets -145, -120 and -200 dp differ by 25 and 55 dp, which fixes how
                    // far apart the caption, the tip and the label sit.
                    setLocationRule(DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.ABOVE, offsetX, -DisplayUtil.dip2px(145))
                }
            }

            layer {
                setTargetView(clipTargetViewRect)
                drawIndicator(TextDrawable(mFragment!!.resources.getString(R.string.fresh_guide_my_appointment_tip), Color.WHITE, DisplayUtil.sp2px(18f))) {
                    setLocationRule(DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.ABOVE, offsetX, -DisplayUtil.dip2px(120))
                }
            }

            layer {
                setTargetView(clipTargetViewRect)
                val drawable = TextDrawable(mFragment!!.resources.getString(R.string.common_i_see), Color.WHITE, DisplayUtil.sp2px(18f))
                drawable.setBgRadius(DisplayUtil.dip2px(20))
                drawable.setPadding(DisplayUtil.dip2px(16),DisplayUtil.dip2px(10),DisplayUtil.dip2px(16),DisplayUtil.dip2px(10))
                drawable.setBgColor(mFragment.resources.getColor(R.color.green_00A796))
                drawIndicator(drawable) {
                    setLocationRule(DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.ABOVE, offsetX, -DisplayUtil.dip2px(200))
                }
            }

            // Dismiss the guide when one of the indicators is tapped
            setTouchListener(object : IFreshGuideTouchListener {
                override fun onClick(
                    view: AbsFreshGuideView?,
                    event: MotionEvent?,
                    currentHolder: FreshGuideParamsHolder?
                ) {
                    // The tap is ignored when the holder has no layer list or there is no event.
                    val list = currentHolder?.list ?: return
                    event ?: return
                    var isIndicatorClick = false
                    list.forEach {
                        // Layers that have no canvas wrapper or no drawn rectangle are skipped.
                        val canvasWrapper = it.canvasWrapper ?: return@forEach
                        val drawIndicatorRealRect: Rect = canvasWrapper.indicatorImgRealRect
                                ?: return@forEach
                        val rectF = RectF(
                            drawIndicatorRealRect.left.toFloat(),
                            drawIndicatorRealRect.top.toFloat(),
                            drawIndicatorRealRect.right.toFloat(),
                            drawIndicatorRealRect.bottom.toFloat()
                        )
                        // For example, an indicator rect (100, 200, 300, 260) and a tap at (150.5,
                        // 230) match, so the overlay closes. return@forEach only moves on to the
                        // next layer, but the flag stays true.
                        if (rectF.contains(event.x, event.y)) {
                            isIndicatorClick = true
                            return@forEach
                        }
                    }
                    if (isIndicatorClick) {
                        FreshGuideHelperV2.getInstance().dismiss()
                    }
                }
            }, false)
        }
    }

    /**
     * Runs the closure with a fresh FreshGuideParamsHolderDSL as receiver and returns that
     * instance. initGuideParamsHolder returns it as a FreshGuideParamsHolder.
     */
    private fun page(closure: FreshGuideParamsHolderDSL.() -> Unit): FreshGuideParamsHolderDSL {
        val dsl = FreshGuideParamsHolderDSL()
        dsl.closure()
        return dsl
    }
}
