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

class WorkImmediatelyStartOffGuideView(private val mFragment: Fragment?) {
    /**
     * Shifts the two text lines and the label 50 dp to the left of the target's horizontal center;
     * the arrow layer uses its own -30 dp instead.
     */
    private val offsetX = -DisplayUtil.dip2px(50)

    companion object {
        // Used both as the name of the persisted "already shown" flag and as the tag passed to
        // FreshGuideHelperV2.install.
        const val FRESH_GUIDE_KEY = "work_immediately_start_off_fresh_guide"
    }

    /**
     * 展示立即开工气泡
     */
    fun showGuideView(targetView: View?) {
        // Each guard returns without showing anything and without setting the flag, so a later
        // call can still show the guide.
        mFragment ?: return
        if (mFragment.isHidden) return
        targetView ?: return
        if (mFragment.activity == null) return
        // Once the flag is true, every later call returns here and the guide never appears again.
        val hasShow = MKUtil.getInstance().getBoolean(FRESH_GUIDE_KEY, false)
        if (hasShow) return
        // Any guide already on screen is dismissed first, so the new one is installed alone.
        if (FreshGuideHelperV2.getInstance().isShowing) {
            FreshGuideHelperV2.getInstance().dismiss()
        }
        val viewGroup = mFragment.requireActivity().window.decorView as ViewGroup
        //新人页面填充说明的数据
        val paramsList: MutableList<FreshGuideParamsHolder> = mutableListOf()
        paramsList.add(initGuideParamsHolder(targetView))
        //装载&展示页面数据【主要！！】
        FreshGuideHelperV2.install(
            mFragment.requireActivity(), viewGroup, FRESH_GUIDE_KEY
        )!!.show(paramsList, true)


        // The flag is set as soon as the guide is shown, not when it is dismissed, so leaving the
        // screen without tapping still counts as shown.
        MKUtil.getInstance().setBoolean(FRESH_GUIDE_KEY, true)

        // Assumes show has set mCurrentGuideView; the listener fires on any detach, whether the
        // guide was tapped away or removed some other way.
        FreshGuideHelperV2.getInstance().mCurrentGuideView!!.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View) {
                    LiveDataBus.getInstance()
                        .with("REFRESH_WORK_LIST_FIRST_ITEM", Boolean::class.java)
                        .postValue(true)
                }

                override fun onViewAttachedToWindow(v: View) {

                }
            })


    }

    /**
     * 初始化引导物品关于组件媒体的所有数据
     */
    private fun initGuideParamsHolder(targetView: View): FreshGuideParamsHolder {


        return page {

            setDismissAllWhenKeyBack(false)

            // All four layers share this one cutout, so every indicator offset is measured from
            // the same shape: 9 and 7 dp extra margins and a 30 dp corner radius.
            val targetViewRectRadius = ClipTargetViewRectRadius(targetView)
            targetViewRectRadius.setExtraMargin(
                DisplayUtil.dip2px(9), DisplayUtil.dip2px(7), DisplayUtil.dip2px(9), DisplayUtil.dip2px(7), DisplayUtil.dip2px(30).toFloat()
            )
            layer {
                this.setTargetView(targetViewRectRadius)
                drawIndicator(R.drawable.ic_fresh_guide_right_down_arrow) {
                    setLocationRule(DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.ABOVE, -DisplayUtil.dip2px(30), -DisplayUtil.dip2px(10))
                    setImageSize(DisplayUtil.dip2px(40), DisplayUtil.dip2px(105))
                }
            }
            layer {
                this.setTargetView(targetViewRectRadius)
                drawIndicator(TextDrawable(
                    mFragment!!.resources.getString(R.string.fresh_guide_start_off),
                    Color.WHITE,
                    DisplayUtil.sp2px(18f)
                )) {
                    setLocationRule(DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.ABOVE, offsetX, -DisplayUtil.dip2px(125))
                }
            }
            layer {
                this.setTargetView(targetViewRectRadius)
                drawIndicator(TextDrawable(
                    mFragment!!.resources.getString(R.string.fresh_guide_start_off_tip),
                    Color.WHITE,
                    DisplayUtil.sp2px(18f)
                )) {
                    setLocationRule(DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.ABOVE, offsetX, -DisplayUtil.dip2px(150))
                }
            }
            layer {
                this.setTargetView(targetViewRectRadius)
                val textDrawable = TextDrawable(
                    mFragment!!.resources.getString(R.string.common_i_see),
                    Color.WHITE,
                    DisplayUtil.sp2px(18f)
                )
                textDrawable.setBgRadius(DisplayUtil.dip2px(20))
                textDrawable.setPadding(DisplayUtil.dip2px(16), DisplayUtil.dip2px(10), DisplayUtil.dip2px(16), DisplayUtil.dip2px(10))
                // No !! is needed here because the mFragment!! a few lines above lets the compiler
                // treat the val as non-null.
                textDrawable.setBgColor(mFragment.resources.getColor(R.color.green_00A796))

                drawIndicator(textDrawable) {
                    setLocationRule(DrawIndicatorNormal.RuleX.CENTER, DrawIndicatorNormal.RuleY.ABOVE, offsetX, -DisplayUtil.dip2px(200))
                }
            }


            setTouchListener(object : IFreshGuideTouchListener {
                override fun onClick(
                    mView: AbsFreshGuideView?,
                    event: MotionEvent?,
                    currentHolder: FreshGuideParamsHolder?
                ) {
                    // A missing holder or event ends handling, and the guide stays on screen.
                    val paramsHolder = currentHolder?.list ?: return//检测出错可能获取数据就会引发npe
                    val motionEvent = event ?: return
                    // One RectF is reused for every layer and refilled from the indicator's
                    // integer bounds.
                    val realRectF = RectF()
                    var isContain = false
                    //监听每一层(指示器&遮罩view)点击事件，当点击在任一指示器上的时候才关闭页面
                    for (params in paramsHolder) {
                        val canvasWrapper = params.canvasWrapper
                            ?: continue    //canvasWrapper可以拿到一些方便咱们计算的有用数据
                        // Layers with no canvas wrapper or no indicator rectangle are skipped and
                        // can't trigger a dismiss.
                        val indicatorRect = canvasWrapper.indicatorImgRealRect ?: continue
                        realRectF.left = indicatorRect.left.toFloat()
                        realRectF.right = indicatorRect.right.toFloat()
                        realRectF.top = indicatorRect.top.toFloat()
                        realRectF.bottom = indicatorRect.bottom.toFloat()
                        //判断是否点击到指示器
                        if (realRectF.contains(motionEvent.x, motionEvent.y)) {
                            isContain = true
                            break
                        }
                    }
                    // A tap on the mask outside every indicator leaves the guide open; a tap on
                    // the text lines or the arrow closes it just like a tap on the label.
                    if (isContain) {
                        FreshGuideHelperV2.getInstance().dismiss()
                    }
                }
            }, false)


        }
    }

    /**
     * Runs the closure against a fresh DSL builder and returns it, and it then serves as the
     * page's FreshGuideParamsHolder.
     */
    private fun page(closure: FreshGuideParamsHolderDSL.() -> Unit): FreshGuideParamsHolderDSL {
        val dsl = FreshGuideParamsHolderDSL()
        closure.invoke(dsl)
        return dsl
    }
}
