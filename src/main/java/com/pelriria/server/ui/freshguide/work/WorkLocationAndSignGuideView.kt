/*
 * Shows a one-time guide overlay over the fragment's activity window that highlights a target view
 * and stacks an arrow, two text lines and a button above it. showGuideView checks the fragment,
 * target, activity and a stored boolean flag, dismisses any guide already showing, builds a single
 * params holder through initGuideParamsHolder, then installs the helper on the decor view and
 * shows it. The flag is set right after showing, so later calls return early. Every layer shares
 * one clip rectangle, and a tap closes the guide only when it lands inside a drawn indicator.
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
 * 考勤打卡新手引导
 */
class WorkLocationAndSignGuideView(private val mFragment: Fragment?) {

    companion object {
        /**
         * Serves both as the stored flag key and as the key passed to FreshGuideHelperV2.install.
         */
        private const val FRESH_GUIDE_KEY = "work_location_and_sign_fresh_guide"
    }

    /**
     * Negative horizontal shift applied to both text layers and the button, but not to the arrow
     * layer.
     */
    private val offsetX = -DisplayUtil.dip2px(5)

    /**
     * Each guard returns silently, so a hidden fragment, a null target, a detached activity or an
     * already-set flag shows nothing and leaves the flag unchanged.
     */
    fun showGuideView(targetView: View?) {
        if (mFragment == null || mFragment.isHidden) return
        if (targetView == null) return
        if (mFragment.activity == null) return
        if (MKUtil.getInstance().getBoolean(FRESH_GUIDE_KEY, false)) return
        // Closes any guide already on screen so that only this one is displayed.
        if (FreshGuideHelperV2.instance.isShowing) {
            FreshGuideHelperV2.instance.dismiss()
        }
        // Attaching to the decor view lets the overlay cover the whole window rather than just the
        // fragment.
        val activityRoot =
            mFragment.requireActivity().window.decorView as ViewGroup
        val list: ArrayList<FreshGuideParamsHolder> = ArrayList()
        list.add(initGuideParamsHolder(targetView))
        val helper = FreshGuideHelperV2.install(
            mFragment.requireActivity(),
            activityRoot,
            FRESH_GUIDE_KEY
        )
        helper!!.show(list, true)
        // The flag is written as soon as the guide is shown, not when the user closes it, so
        // leaving the screen early still counts as seen.
        MKUtil.getInstance().setBoolean(FRESH_GUIDE_KEY, true)
        FreshGuideHelperV2.instance.mCurrentGuideView!!.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{
            override fun onViewAttachedToWindow(view: View) {

            }

            override fun onViewDetachedFromWindow(view: View) {
            }
        })
    }

    /**
     * page returns a FreshGuideParamsHolderDSL, which is returned here as the
     * FreshGuideParamsHolder that showGuideView adds to its list.
     */
    private fun initGuideParamsHolder(targetView: View): FreshGuideParamsHolder {
        return page {
            setDismissAllWhenKeyBack(false)
            //点击区域矩形，并指定其大小
            val clipTargetViewRect1 =
                ClipTargetViewRectRadius(targetView)
            // All four layers reuse this one clip object, so changing its margins moves every
            // indicator along with the highlighted area.
            clipTargetViewRect1.setExtraMargin(
                DisplayUtil.dip2px(9),
                DisplayUtil.dip2px(7),
                DisplayUtil.dip2px(9),
                DisplayUtil.dip2px(7),
                DisplayUtil.dip2px(30).toFloat()
            )

            //下箭头
            layer {
                //点击区域矩形
                this.setTargetView(clipTargetViewRect1)
                //绘制指示器及指示器的位置，及大小
                drawIndicator(R.drawable.ic_fresh_guide_right_down_arrow) {
                    //指示器相对于点击区域的位置
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER,
                        DrawIndicatorNormal.RuleY.ABOVE,
                        0, -DisplayUtil.dip2px(10)
                    )
                    // Fixed image size for the arrow, which sits 10 dp above the clip area.
                    setImageSize(DisplayUtil.dip2px(40), DisplayUtil.dip2px(105))
                }
            }

            //你可以连续增加layer方法，来增加若干个层
            layer {
                this.setTargetView(clipTargetViewRect1)
                drawIndicator(
                    TextDrawable(
                        mFragment!!.resources.getString(R.string.fresh_guide_location_and_sign),
                        Color.WHITE, DisplayUtil.sp2px(18F).toFloat()
                    )
                ) {
                    // All layers are centred above the same clip area and differ only by vertical
                    // offset: arrow at 10, first line at 125, second line at 150, button at 200
                    // dp. Changing one offset can make it overlap the others.
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER,
                        DrawIndicatorNormal.RuleY.ABOVE,
                        offsetX, -DisplayUtil.dip2px(125)
                    )
                }
            }
            layer {
                this.setTargetView(clipTargetViewRect1)
                drawIndicator(
                    TextDrawable(
                        mFragment!!.resources.getString(R.string.fresh_guide_location_and_sign_tip),
                        Color.WHITE, DisplayUtil.sp2px(18F).toFloat()
                    )
                ) {
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER,
                        DrawIndicatorNormal.RuleY.ABOVE,
                        offsetX, -DisplayUtil.dip2px(150)
                    )
                }
            }

            //退出按钮
            layer {
                this.setTargetView(clipTargetViewRect1)
                val textAlign = TextDrawable(
                    mFragment!!.resources.getString(R.string.common_i_see),
                    Color.WHITE, DisplayUtil.sp2px(18F).toFloat()
                )
                textAlign.bgRadius = DisplayUtil.dip2px(20)
                textAlign.setPadding(
                    DisplayUtil.dip2px(16), DisplayUtil.dip2px(10), DisplayUtil.dip2px(16),
                    DisplayUtil.dip2px(10)
                )
                // Reads the colour through Resources.getColor(int) directly rather than through a
                // themed lookup.
                textAlign.bgColor = mFragment!!.resources.getColor(R.color.green_00A796)
                drawIndicator(
                    textAlign
                ) {
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER,
                        DrawIndicatorNormal.RuleY.ABOVE,
                        offsetX, -DisplayUtil.dip2px(200)
                    )
                }
            }


            //点击到任一指示器区域时关闭引导
            setTouchListener(object : IFreshGuideTouchListener{
                // Scans the holder's params for an indicator rectangle that contains the tap point
                // and dismisses the guide on the first hit. Taps anywhere else leave the guide
                // open.
                override fun onClick(
                    guideView: AbsFreshGuideView?,
                    motionEvent: MotionEvent?,
                    currentHolder: FreshGuideParamsHolder?
                ) {
                    // With no holder or no event there is nothing to test, so the click is
                    // ignored.
                    val params: ArrayList<FreshGuideParams> = currentHolder?.list ?: return
                    if(motionEvent == null) return
                    val indicatorRectF = RectF()
                    var canDismiss = false
                    for (paramAlign in params) {
                        val canvasWrapper: CanvasWrapper = paramAlign.canvasWrapper ?: continue
                        // Params without a canvas wrapper or a real indicator rectangle are
                        // skipped, so any indicator that has no rectangle cannot close the guide.
                        val tempRect: Rect = canvasWrapper.indicatorImgRealRect ?: continue
                        // Copies the integer Rect into the reused RectF so it can be tested
                        // against the event's float coordinates.
                        indicatorRectF.set(
                            tempRect.left.toFloat(),
                            tempRect.top.toFloat(),
                            tempRect.right.toFloat(),
                            tempRect.bottom.toFloat()
                        )
                        // Stops at the first matching indicator, because any single hit is enough
                        // to dismiss.
                        if (indicatorRectF.contains(motionEvent.x, motionEvent.y)) {
                            canDismiss = true
                            break
                        }
                    }
                    if(canDismiss) FreshGuideHelperV2.instance.dismiss()
                }

            },false)
        }
    }

    //以DSL方式构建引导页参数
    private fun page(closure: FreshGuideParamsHolderDSL.() -> Unit): FreshGuideParamsHolderDSL {
        // Creates a fresh DSL builder and runs the caller's block on it as the receiver, so the
        // layer and setting calls in the block configure that builder.
        return FreshGuideParamsHolderDSL().apply { closure() }
    }
}
