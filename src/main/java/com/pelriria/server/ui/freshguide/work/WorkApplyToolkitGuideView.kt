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

class WorkApplyToolkitGuideView(val mFragment: Fragment?) {
    
    companion object {
        private const val FRESH_GUIDE_KEY = "work_apply_toolkit_fresh_guide"
        /** 第一个组件第一个提示 的
         */
        private const val page0_layer0_left = 120
    }
    
    /**
     * Shared horizontal shift of -25dp for all three text layers, so they line up as one column
     * left of the target's centre; the value is computed once, when this object is built.
     */
    val offsetX = -DisplayUtil.dip2px(25)
    
    fun showGuideView(targetView: View?) {
        // A hidden fragment, a detached fragment or a null target means nothing is shown, and the
        // flag below stays unset, so a later call can still show the guide.
        if (mFragment == null || mFragment.isHidden || targetView == null || mFragment.activity == null) {
            return
        }
        // Defaults to false, so the guide appears until the key has been written once.
        val isMarkRead = MKUtil.getInstance().getBoolean(FRESH_GUIDE_KEY, false)
        if (isMarkRead) {
            return
        }
        // Only one guide is kept on screen; an earlier one is closed before this one is installed.
        if (FreshGuideHelperV2.getInstance().isShowing) {
            FreshGuideHelperV2.getInstance().dismiss()
        }
        // Using the decor view lets the overlay cover the whole window, not just the fragment's
        // layout.
        val rootView = mFragment.requireActivity().window.decorView as ViewGroup
        val list: MutableList<FreshGuideParamsHolder> = java.util.ArrayList()
        list.add(initGuideParamsHolder(targetView))
        FreshGuideHelperV2.install(
            mFragment.requireActivity(),
            rootView, FRESH_GUIDE_KEY
        )!!.show(list, true)
        // The flag is written as soon as show returns, before any tap. The guide therefore counts
        // as seen even if the user leaves without pressing the button.
        MKUtil.getInstance().setBoolean(FRESH_GUIDE_KEY, true)
        FreshGuideHelperV2.getInstance().mCurrentGuideView!!.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {}
            override fun onViewDetachedFromWindow(view: View) {}
        })
    }
    
    /** 开始初始化 参数
     */
    private fun initGuideParamsHolder(mTargetView: View): FreshGuideParamsHolder {
        // Builds a single page; each layer block adds one indicator to that page's holder.
        return page {
            //不能通过 back 关闭
            setDismissAllWhenKeyBack(false)
            
            // One clip target is shared by every layer, so all offsets below are measured from the
            // same highlighted rectangle.
            val clipTarget = ClipTargetViewRectRadius(
                mTargetView
            )
            // Grows the highlight by 10dp on each side; the fifth argument, 8dp, is passed as a
            // float.
            clipTarget.setExtraMargin(
                DisplayUtil.dip2px(10), DisplayUtil.dip2px(10),
                DisplayUtil.dip2px(10), DisplayUtil.dip2px(10),
                DisplayUtil.dip2px(8).toFloat()
            )
            
            //第一步
            layer {
                setTargetView(clipTarget)
                drawIndicator(R.drawable.ic_fresh_guide_right_down_arrow) {
                    // The arrow is centred on the target, shifted page0_layer0_left dp to the
                    // right, and raised 10dp above it.
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.ABOVE,
                        DisplayUtil.dip2px(page0_layer0_left),
                        -DisplayUtil.dip2px(10)
                    )
                    setImageSize(DisplayUtil.dip2px(48), DisplayUtil.dip2px(110))
                }
            }
            
            layer {
                setTargetView(clipTarget)
                drawIndicator(
                    TextDrawable(
                        mFragment!!.resources.getString(R.string.fresh_guide_apply_toolkit),
                        Color.WHITE,
                        DisplayUtil.sp2px(18f)
                    )
                ) {
                    // Vertical offsets of -135dp, -110dp and -60dp stack the title, the tip and
                    // the button from top to bottom above the target.
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER,
                        DrawIndicatorNormal.RuleY.ABOVE,
                        offsetX,
                        -DisplayUtil.dip2px(135)
                    )
                }
            }
            
            layer {
                setTargetView(clipTarget)
                drawIndicator(
                    TextDrawable(
                        mFragment!!.resources.getString(R.string.fresh_guide_apply_toolkit_tip),
                        Color.WHITE,
                        DisplayUtil.sp2px(18f)
                    )
                ) {
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER,
                        DrawIndicatorNormal.RuleY.ABOVE,
                        offsetX,
                        -DisplayUtil.dip2px(110)
                    )
                }
            }
            
            //我知道的按钮
            layer {
                setTargetView(clipTarget)
                drawIndicator(
                    TextDrawable(
                        mFragment!!.resources.getString(R.string.common_i_see),
                        Color.WHITE,
                        DisplayUtil.sp2px(18f)
                    ).apply {
                        // Rounded green background with 16dp by 10dp padding, so this text layer
                        // reads as a button.
                        bgRadius = DisplayUtil.dip2px(20)
                        setPadding(
                            DisplayUtil.dip2px(16),
                            DisplayUtil.dip2px(10),
                            DisplayUtil.dip2px(16),
                            DisplayUtil.dip2px(10),
                        )
                        bgColor = mFragment.resources.getColor(R.color.green_00A796)
                    }
                ) {
                    setLocationRule(
                        DrawIndicatorNormal.RuleX.CENTER,
                        DrawIndicatorNormal.RuleY.ABOVE,
                        offsetX,
                        -DisplayUtil.dip2px(60)
                    )
                }
            }
            
            //点击回调事件
            setTouchListener(object : IFreshGuideTouchListener {
                // Taps outside every indicator leave the guide open; there is no dismissal by
                // tapping the dimmed area.
                override fun onClick(guideView: AbsFreshGuideView?, motionEvent: MotionEvent?, currentHolder: FreshGuideParamsHolder?) {
                    val list = currentHolder?.list
                    if (list == null || motionEvent == null) {
                        return
                    }
                    //判断 是否是 指示的图片区域中
                    var isInCurrentRect = false
                    // Every layer is checked, not only the button, so a tap on the arrow or on
                    // either text line also dismisses. Layers that have not drawn yet have a null
                    // wrapper or rect and are skipped.
                    for (params in list) {
                        val canvasWrapper = params.canvasWrapper
                            ?: continue
                        val imgRect =
                            canvasWrapper.indicatorImgRealRect ?: continue
                        // The integer rect is copied into a RectF so it can be compared with the
                        // float touch coordinates.
                        val imgRectF = RectF()
                        imgRectF.left = imgRect.left.toFloat()
                        imgRectF.right = imgRect.right.toFloat()
                        imgRectF.top = imgRect.top.toFloat()
                        imgRectF.bottom = imgRect.bottom.toFloat()
                        //点击了 里面 要关闭
                        if (imgRectF.contains(motionEvent.x, motionEvent.y)) {
                            isInCurrentRect = true
                            break
                        }
                    }
                    if (isInCurrentRect) {
                        FreshGuideHelperV2.getInstance().dismiss()
                    }
                }
            }, false)
        }
    }
    
    /**
     * Runs the closure on a fresh DSL holder and returns it as the page's params holder.
     */
    private fun page(closure: FreshGuideParamsHolderDSL.() -> Unit): FreshGuideParamsHolderDSL {
        val dsl = FreshGuideParamsHolderDSL()
        dsl.closure()
        return dsl
    }
}
