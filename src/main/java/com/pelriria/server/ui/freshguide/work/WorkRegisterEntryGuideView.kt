/*
 * Shows a one-time, two-page onboarding overlay over the fragment's activity window. The first
 * page highlights targetView with an arrow and text drawn below it, and the second highlights
 * myAppointmentTargetView with an arrow and text drawn above it. showGuideView checks the fragment
 * state and a stored boolean under FRESH_GUIDE_KEY, then dismisses any guide already showing. It
 * then builds both page holders, installs the guide on the decor view, shows it and stores the
 * flag. The first page is built by hand with FreshGuideParams objects and the second through the
 * page/layer DSL, whose touch listener dismisses the guide when a tap hits a drawn indicator.
 */
package com.pelriria.server.ui.freshguide.work

import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.MKUtil
import com.pelriria.base.widget.freshguide.FreshGuideHelperV2
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.CanvasWrapper
import com.pelriria.base.widget.freshguide.communication.FreshGuideParams
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolder
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolderDSL
import com.pelriria.base.widget.freshguide.communication.IFreshGuideTouchListener
import com.pelriria.base.widget.freshguide.container.AbsFreshGuideView
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

/**
 * mFragment is nullable, but both page builders dereference it with !!, so they are only safe to
 * reach through showGuideView after its null check.
 */
class WorkRegisterEntryGuideView(val mFragment: Fragment?) {
    companion object {
        /**
         * Stored as a boolean under this key, and also passed to install; once the stored value is
         * true, showGuideView returns early.
         */
        private const val FRESH_GUIDE_KEY = "work_register_entry_fresh_guide"
    }

    /**
     * Horizontal offset shared by every text layer on both pages: 35 dp converted to pixels and
     * negated, so all labels and buttons share one x shift from the target's centre.
     */
    private val offsetX = -DisplayUtil.dip2px(35)

    fun showGuideView(targetView: View, myAppointmentTargetView: View) {
        // requireActivity below throws without an activity, so a missing, hidden or detached
        // fragment ends here with nothing shown.
        if (mFragment == null || mFragment.isHidden || mFragment.activity == null) {
            return
        }
        // After a successful show the flag below is set to true, so later calls stop here.
        if (MKUtil.getInstance().getBoolean(FRESH_GUIDE_KEY, false)) {
            return
        }
        // Any guide already on screen is dismissed first, so its overlay is not left on screen
        // when this one is installed.
        if (FreshGuideHelperV2.getInstance().isShowing) {
            FreshGuideHelperV2.getInstance().dismiss()
        }
        // The window's decor view is the top-level view of the window, so the overlay is attached
        // above the whole activity layout.
        val rootView: ViewGroup = mFragment.requireActivity().window.decorView as ViewGroup

        // Pages are added in a fixed order: the register-entry page first, then the appointment
        // page.
        val list = mutableListOf<FreshGuideParamsHolder>()
        val goRegisterGuideParams = initGuideParamsHolder(targetView)
        list.add(goRegisterGuideParams)

        val myAppointmentGuideParamsHolder =
            initMyAppointmentGuideParamsHolder(myAppointmentTargetView)
        list.add(myAppointmentGuideParamsHolder)

        val guideView = FreshGuideHelperV2.install(
            mFragment.requireActivity(),
            rootView,
            FRESH_GUIDE_KEY
        )
        // install can return null, and the !! turns that case into a NullPointerException before
        // the flag is written.
        guideView!!.show(list, true)

        // The flag is written right after show, so the guide counts as seen even if it is closed
        // at once or the app exits mid-guide.
        MKUtil.getInstance().setBoolean(FRESH_GUIDE_KEY, true)
        val guideRootView = FreshGuideHelperV2.getInstance().mCurrentGuideView
        guideRootView!!.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {

                }
            })
    }

    private fun initGuideParamsHolder(v: View): FreshGuideParamsHolder {
        val holder = FreshGuideParamsHolder(mFragment!!)
        var freshGuideParams = FreshGuideParams()

        // Passes false, so the back key is not set to dismiss every guide page at once.
        holder.setDismissAllWhenKeyBack(false)
        val viewRectRadius = ClipTargetViewRectRadius(v)

        // 修改镂空的位置, 调整镂空的区域
        viewRectRadius.setExtraMargin(
            0, -DisplayUtil.dip2px(3), 0, -DisplayUtil.dip2px(3),
            DisplayUtil.dip2px(12).toFloat()
        )
        freshGuideParams.clipTargetView = viewRectRadius

        // Arrow drawable centred on the target and placed below it, shifted 50 dp along x and
        // drawn at a fixed 48 × 90 dp.
        var drawIndicatorNormal =
            DrawIndicatorNormal(R.drawable.ic_fresh_guide_right_up_arrow)
        drawIndicatorNormal.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.BELOW,
            DisplayUtil.dip2px(50),
            0
        )
        drawIndicatorNormal.setImageSize(
            DisplayUtil.dip2px(48),
            DisplayUtil.dip2px(90)
        )
        freshGuideParams.drawIndicator = drawIndicatorNormal
        holder.appendGuide(freshGuideParams)

        // Each layer gets its own FreshGuideParams but reuses viewRectRadius, so every layer on
        // this page cuts the identical hole.
        freshGuideParams = FreshGuideParams()
        freshGuideParams.clipTargetView = viewRectRadius
        var txt = mFragment.resources.getString(R.string.fresh_guide_go_register)
        // Declared as Drawable?, which is why the button layer must cast it back to TextDrawable
        // before calling its styling setters.
        var textDrawable: Drawable? = null
        textDrawable = TextDrawable(
            txt,
            Color.WHITE,
            DisplayUtil.sp2px(18f)
        )
        drawIndicatorNormal = DrawIndicatorNormal(textDrawable)
        // Vertical offsets climb 80, 105 and 150 dp, so the title sits under the arrow, the tip
        // under the title and the button lowest.
        drawIndicatorNormal.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.BELOW,
            offsetX,
            DisplayUtil.dip2px(80)
        )
        freshGuideParams.drawIndicator = drawIndicatorNormal
        holder.appendGuide(freshGuideParams)

        freshGuideParams = FreshGuideParams()
        freshGuideParams.clipTargetView = viewRectRadius
        txt = mFragment.resources.getString(R.string.fresh_guide_go_register_tip)
        textDrawable = TextDrawable(
            txt,
            Color.WHITE,
            DisplayUtil.sp2px(18f)
        )
        drawIndicatorNormal = DrawIndicatorNormal(textDrawable)
        drawIndicatorNormal.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.BELOW,
            offsetX,
            DisplayUtil.dip2px(105)
        )
        freshGuideParams.drawIndicator = drawIndicatorNormal
        holder.appendGuide(freshGuideParams)

        freshGuideParams = FreshGuideParams()
        freshGuideParams.clipTargetView = viewRectRadius
        txt = mFragment.resources.getString(R.string.common_i_see)
        textDrawable = TextDrawable(txt, Color.WHITE, DisplayUtil.sp2px(18f))
        (textDrawable as TextDrawable).setBgRadius(DisplayUtil.dip2px(20))
        textDrawable.setPadding(
            DisplayUtil.dip2px(16),
            DisplayUtil.dip2px(10), DisplayUtil.dip2px(16),
            DisplayUtil.dip2px(10)
        )
        textDrawable.setBgColor(mFragment.resources.getColor(R.color.green_00A796))
        drawIndicatorNormal = DrawIndicatorNormal(textDrawable)
        drawIndicatorNormal.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.BELOW,
            offsetX,
            DisplayUtil.dip2px(150)
        )
        freshGuideParams.drawIndicator = drawIndicatorNormal
        holder.appendGuide(freshGuideParams)

        return holder
    }

    /**
     * Same cutout geometry as the register page, but every indicator uses RuleY.ABOVE with
     * negative y offsets, so the content is drawn above the target.
     */
    private fun initMyAppointmentGuideParamsHolder(v: View): FreshGuideParamsHolder {
        return page {
            val viewRectRadius = ClipTargetViewRectRadius(v)

            // 修改镂空的位置, 调整镂空的区域
            viewRectRadius.setExtraMargin(
                0, -DisplayUtil.dip2px(3), 0, -DisplayUtil.dip2px(3),
                DisplayUtil.dip2px(12).toFloat()
            )
            layer {
                setTargetView(viewRectRadius)
                // The arrow shifts 10 dp along x and is drawn at 48 × 110 dp, 20 dp taller than
                // the register page's arrow.
                drawIndicator(R.drawable.ic_fresh_guide_right_down_arrow) {
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER,
                        DrawIndicatorNormal.RuleY.ABOVE,
                        -DisplayUtil.dip2px(10),
                        0
                    )
                    setImageSize(
                        DisplayUtil.dip2px(48),
                        DisplayUtil.dip2px(110)
                    )
                }
            }

            layer {
                setTargetView(viewRectRadius)
                drawIndicator(
                    TextDrawable(
                        mFragment!!.resources.getString(R.string.fresh_guide_my_appointment),
                        Color.WHITE,
                        DisplayUtil.sp2px(18f)
                    )
                ) {
                    // Offsets here run -145 for the title, -120 for the tip and -200 for the
                    // button, so the button sits furthest from the target and the tip closest.
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER,
                        DrawIndicatorNormal.RuleY.ABOVE,
                        offsetX,
                        -DisplayUtil.dip2px(145)
                    )
                }
            }

            layer {
                setTargetView(viewRectRadius)
                drawIndicator(
                    TextDrawable(
                        mFragment!!.resources.getString(R.string.fresh_guide_my_appointment_tip),
                        Color.WHITE,
                        DisplayUtil.sp2px(18f)
                    )
                ) {
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER,
                        DrawIndicatorNormal.RuleY.ABOVE,
                        offsetX,
                        -DisplayUtil.dip2px(120)
                    )
                }
            }

            layer {
                setTargetView(viewRectRadius)
                drawIndicator(
                    TextDrawable(
                        mFragment!!.resources.getString(R.string.common_i_see),
                        Color.WHITE,
                        DisplayUtil.sp2px(18f)
                    ).apply {
                        setBgRadius(DisplayUtil.dip2px(20))
                        setPadding(
                            DisplayUtil.dip2px(16), DisplayUtil.dip2px(10),
                            DisplayUtil.dip2px(16), DisplayUtil.dip2px(10)
                        )
                        setBgColor(mFragment.resources.getColor(R.color.green_00A796))
                    }
                ) {
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER,
                        DrawIndicatorNormal.RuleY.ABOVE,
                        offsetX,
                        -DisplayUtil.dip2px(200)
                    )
                }
            }

            // The listener replaces whatever tap handling the page would otherwise use; the second
            // argument is passed as false.
            setTouchListener(object : IFreshGuideTouchListener {

                // Dismisses the guide when a tap lands on any drawn indicator
                override fun onClick(
                    guideView: AbsFreshGuideView?,
                    motionEvent: MotionEvent?,
                    currentHolder: FreshGuideParamsHolder?
                ) {
                    // Returns without dismissing on a null holder, list or event, so the overlay
                    // stays up.
                    if (currentHolder == null || currentHolder.list == null || motionEvent == null) {
                        return
                    }
                    val holders = currentHolder.list

                    val rect = RectF()
                    var flag = false
                    // Scans every layer on the current page; layers without a canvas wrapper or
                    // without a measured indicator rect are skipped.
                    for (holderItem in holders!!) {
                        var imgRectItem: Rect?
                        val canvasWrapper: CanvasWrapper? = holderItem.canvasWrapper
                        if (canvasWrapper != null) {
                            imgRectItem = canvasWrapper.indicatorImgRealRect
                            if (imgRectItem != null) {
                                // The integer Rect is copied into a RectF because the touch
                                // coordinates are floats. For example, an indicator spanning x
                                // 100–300 and y 500–560 catches a tap at (150, 530), while a tap
                                // at (150, 560) misses, because the bottom edge is exclusive.
                                rect.left = imgRectItem.left.toFloat()
                                rect.right =
                                    imgRectItem.right.toFloat()
                                rect.top =
                                    imgRectItem.top.toFloat()
                                rect.bottom =
                                    imgRectItem.bottom.toFloat()
                                if (rect.contains(
                                        motionEvent.x,
                                        motionEvent.y
                                    )
                                ) {
                                    flag = true
                                    // Stops at the first hit, since one match is enough to
                                    // dismiss.
                                    break
                                }
                            }
                        }
                    }

                    // Taps that land only on the cutout or on the dimmed area match no indicator
                    // and leave the guide showing.
                    if (flag) {
                        FreshGuideHelperV2.getInstance().dismiss()
                    }
                }
            }, false)
        }
    }

    /**
     * Creates a DSL builder, runs the closure with it as receiver and returns it. It can be
     * returned as a FreshGuideParamsHolder, so the DSL type is a subtype of that holder.
     */
    private fun page(closure: FreshGuideParamsHolderDSL.() -> Unit): FreshGuideParamsHolderDSL {
        val dsl = FreshGuideParamsHolderDSL()
        dsl.closure()
        return dsl
    }
}
