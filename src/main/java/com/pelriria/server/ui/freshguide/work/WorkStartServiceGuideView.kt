/*
 * Shows a one-time onboarding overlay on the activity's decor view that highlights a target view
 * and draws an arrow, a caption and a rounded label above it. showGuideView checks the fragment,
 * target, activity and a persisted boolean, closes any guide already showing, builds one page and
 * shows it through the shared FreshGuideHelperV2 instance. It then stores the boolean, so later
 * calls return early. The page is assembled by the page DSL helper: three layers share one clipped
 * target, and a touch listener closes the guide on taps inside an indicator.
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

class WorkStartServiceGuideView(private val mFragment: Fragment?) {
    /**
     * Negative, so it shifts the caption and label layers 5dp along x; the arrow layer uses 0
     * instead.
     */
    private val offsetX = -DisplayUtil.dip2px(5)

    fun showGuideView(targetView: View?) {
        if (mFragment == null || mFragment.isHidden) {
            return
        }
        if (targetView == null || mFragment.activity == null) {
            return
        }
        // The flag is written only after a successful show, so once the guide has appeared every
        // later call stops here.
        if (MKUtil.getInstance().getBoolean(FRESH_GUIDE_KEY, false)) {
            return
        }
        // The helper is a single shared instance, so an open guide is dismissed before the new one
        // is installed over it.
        if (FreshGuideHelperV2.getInstance().isShowing) {
            FreshGuideHelperV2.getInstance().dismiss()
        }
        val decorView = mFragment.requireActivity().window.decorView as ViewGroup
        val paramsList = ArrayList<FreshGuideParamsHolder>()
        paramsList.add(
            initGuideParamsHolder(targetView)
        )

        // The same key names both the stored flag and the installed guide; the !! throws if
        // install returns null.
        val freshGuideHelperV2 = FreshGuideHelperV2
            .install(mFragment.requireActivity(), decorView, FRESH_GUIDE_KEY)!!
        freshGuideHelperV2.show(paramsList, true)
        // Saved right after show, before any tap, so the guide is not shown again even if it is
        // never dismissed by a touch.
        MKUtil.getInstance().setBoolean(FRESH_GUIDE_KEY, true)
        FreshGuideHelperV2.getInstance().mCurrentGuideView!!
            .addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {}

                override fun onViewDetachedFromWindow(view: View) {}
            });
    }

    /**
     * All three layers receive the same ClipTargetViewRectRadius, so every indicator is positioned
     * against one cutout around targetView.
     */
    private fun initGuideParamsHolder(targetView: View): FreshGuideParamsHolder {
        return page {
            setDismissAllWhenKeyBack(false)
            val clipTargetView = ClipTargetViewRectRadius(targetView)
            // The cutout extends past the target by 9dp and 7dp margins; the fifth value, 30dp, is
            // passed as a float.
            clipTargetView.setExtraMargin(
                DisplayUtil.dip2px(9),
                DisplayUtil.dip2px(7),
                DisplayUtil.dip2px(9),
                DisplayUtil.dip2px(7),
                DisplayUtil.dip2px(30).toFloat(),
            )

            layer {
                setTargetView(clipTargetView)
                // Anchored at the target's horizontal centre and placed above it, with a 40x105dp
                // image offset by -10dp on y.
                drawIndicator(R.drawable.ic_fresh_guide_right_down_arrow) {
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER,
                        DrawIndicatorNormal.RuleY.ABOVE,
                        0,
                        -DisplayUtil.dip2px(10),
                    )
                    setImageSize(DisplayUtil.dip2px(40), DisplayUtil.dip2px(105))
                }
            }

            layer {
                setTargetView(clipTargetView)
                drawIndicator(
                    TextDrawable(
                        mFragment!!.resources.getString(R.string.fresh_guide_start_service), Color.WHITE,
                        DisplayUtil.sp2px(18f).toFloat()
                    )
                ) {
                    // The y offsets grow from -10dp to -125dp to -165dp, so arrow, caption and
                    // label stack upward in that order.
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER,
                        DrawIndicatorNormal.RuleY.ABOVE,
                        offsetX,
                        -DisplayUtil.dip2px(125),
                    )
                }
            }

            layer {
                setTargetView(clipTargetView)
                // Built as a label with a 20dp-radius background, 16dp/10dp padding and a green
                // fill, unlike the plain caption.
                val textCircleBtn = TextDrawable(
                    mFragment!!.resources.getString(R.string.common_i_see),
                    Color.WHITE,
                    DisplayUtil.sp2px(18f).toFloat()
                )
                textCircleBtn.bgRadius = DisplayUtil.dip2px(20)
                textCircleBtn.setPadding(
                    DisplayUtil.dip2px(16),
                    DisplayUtil.dip2px(10),
                    DisplayUtil.dip2px(16),
                    DisplayUtil.dip2px(10)
                )
                textCircleBtn.bgColor = mFragment.resources.getColor(R.color.green_00A796)
                drawIndicator(
                    textCircleBtn
                ) {
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER,
                        DrawIndicatorNormal.RuleY.ABOVE,
                        offsetX,
                        -DisplayUtil.dip2px(165),
                    )
                }
            }
            // Dismisses the guide when a tap lands on one of the indicators.
            setTouchListener(object : IFreshGuideTouchListener {
                override fun onClick(
                    guideView: AbsFreshGuideView?,
                    motionEvent: MotionEvent?,
                    currentHolder: FreshGuideParamsHolder?
                ) {
                    // Without a holder list or event the tap is ignored and the guide stays open.
                    if (currentHolder?.list == null || motionEvent == null) {
                        return
                    }
                    val list = currentHolder.list
                    var consumed = false
                    // One RectF is reused for every item, copying each integer rect into float
                    // fields so the float touch coordinates can be tested.
                    val rectF = RectF()
                    for (item in list) {
                        // Items with no wrapper or no drawn rect are skipped rather than ending
                        // the loop.
                        val canvasWrapper = item.canvasWrapper ?: continue
                        val rect = canvasWrapper.getIndicatorImgRealRect() ?: continue
                        rectF.left = rect.left.toFloat()
                        rectF.right = rect.right.toFloat()
                        rectF.top = rect.top.toFloat()
                        rectF.bottom = rect.bottom.toFloat()
                        if (rectF.contains(
                                motionEvent.x, motionEvent.y
                            )
                        ) {
                            consumed = true
                            // The first hit is enough; remaining indicators are not checked.
                            break
                        }
                    }
                    if (consumed) {
                        FreshGuideHelperV2.getInstance().dismiss()
                    }
                }
            }, false)
        }
    }

    /**
     * Runs the block on a new FreshGuideParamsHolderDSL and returns that same object as the page's
     * holder.
     */
    private fun page(block: FreshGuideParamsHolderDSL.() -> Unit): FreshGuideParamsHolderDSL {
        val dsl = FreshGuideParamsHolderDSL()
        dsl.block()
        return dsl
    }


    companion object {
        private const val FRESH_GUIDE_KEY = "work_start_service_fresh_guide"
    }
}
