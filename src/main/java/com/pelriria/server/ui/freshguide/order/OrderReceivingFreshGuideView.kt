/*
 * Shows the order-receiving first-use guide at most once. showGuideView checks the fragment and a
 * stored flag, dismisses any open guide, and collects three or four pages. It installs them on the
 * activity's decor view and then sets the flag. Each page is a FreshGuideParamsHolderDSL filled by
 * a closure through page(). The layer classes read mFragment and the offsets from this instance.
 * After the guide view attaches, its back button is shown top-start below the status bar, and it
 * dismisses the whole guide.
 */
package com.pelriria.server.ui.freshguide.order

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.pelriria.base.ext.setMarginTopByStatusBarHeight
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.MKUtil
import com.pelriria.base.utils.ViewUtil
import com.pelriria.base.widget.freshguide.FreshGuideHelperV2
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolder
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolderDSL
import com.pelriria.server.R

/**
 * description：接单新手引导
 */
class OrderReceivingFreshGuideView(internal val mFragment: Fragment?, private val showOrderCard: Boolean = true, internal val isSampleOrderCard: Boolean = true) {

    /**
     * Horizontal offsets shared by the indicator classes. Every address text indicator uses
     * addressOffsetX, so the title and the three tips share one x position.
     */
    internal val addressOffsetX = DisplayUtil.dip2px(130)
    internal val busyStatusOffsetX = -DisplayUtil.dip2px(80)
    internal val orderStrategyOffsetX = -DisplayUtil.dip2px(5)
    internal val orderCardOffsetX = -DisplayUtil.dip2px(5)

    companion object {
        const val FRESH_GUIDE_KEY = "order_receiving_fresh_guide"
    }

    fun showGuideView(addressTargetView : View,
                      busyStatusTargetView: View,
                      orderStrategyTargetView: View,
                      orderCardTargetView: View) {
        // Nothing shows for a null, hidden or detached fragment. requireActivity below depends on
        // the activity being present.
        if (mFragment == null || mFragment.isHidden || mFragment.activity == null) {
            return
        }
        // Returns if the guide has run before; the same key is set to true after show.
        if (MKUtil.getInstance().getBoolean(FRESH_GUIDE_KEY, false)) {
            return
        }
        if (FreshGuideHelperV2.getInstance().isShowing) {
            FreshGuideHelperV2.getInstance().dismiss()
        }
        val decorView = mFragment.requireActivity().window.decorView as ViewGroup
        // The list order is the page order: address, busy status and order strategy, then the
        // order card if showOrderCard is true.
        val pages = mutableListOf<FreshGuideParamsHolder>()
        pages.add(initAddressGuideParamsHolder(addressTargetView))
        pages.add(initBusyStatusGuideParamsHolder(busyStatusTargetView))
        pages.add(initOrderStrategyGuideParamsHolder(orderStrategyTargetView))

        if (showOrderCard) {
            pages.add(initOrderCardGuideParamsHolder(orderCardTargetView))
            // Also sets the separate order-card guide key, because this run includes that page.
            MKUtil.getInstance().setBoolean("order_receiving_card_fresh_guide", true)
        }
        FreshGuideHelperV2.install(mFragment.requireActivity(), decorView, FRESH_GUIDE_KEY)!!.apply {
            show(pages, true)
        }
        // This runs only after install and show return, so an exception there leaves the flag
        // unset.
        MKUtil.getInstance().setBoolean(FRESH_GUIDE_KEY, true)
        // The back button is set up on attach. The listener reads mCurrentGuideView again and
        // stops if it is null.
        FreshGuideHelperV2.getInstance().mCurrentGuideView!!.addOnAttachStateChangeListener(object: View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                val freshGuideView = FreshGuideHelperV2.getInstance().mCurrentGuideView ?: return
                freshGuideView.findViewById<View>(R.id.v_guide_activity_fresh_back)?.let {
                    ViewUtil.visible(it)
                    it.setMarginTopByStatusBarHeight()
                    (it.layoutParams as FrameLayout.LayoutParams).let { lp ->
                        lp.gravity = Gravity.TOP or Gravity.START
                        it.layoutParams = lp
                    }
                    it.setOnClickListener{
                        // Back acts as skip: the whole guide closes.
                        FreshGuideHelperV2.getInstance().dismiss()
                    }
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
    }

    private fun initAddressGuideParamsHolder(targetView: View): FreshGuideParamsHolder {
        return page(AddressGuidePage(targetView, this))
    }

    private fun initBusyStatusGuideParamsHolder(targetView: View): FreshGuideParamsHolder {
        return page(BusyStatusPageConfig(targetView, this))
    }

    private fun initOrderStrategyGuideParamsHolder(targetView: View): FreshGuideParamsHolder {
        return page {
            // Without an order card this is the last page. Back then dismisses everything, and
            // StrategyGuideTouchListener receives touches.
            setDismissAllWhenKeyBack(!showOrderCard)
            val orderStrategyTargetViewRect = ClipTargetViewRectRadius(targetView)
            // All four margins are 10dp and the fifth argument is 12dp. All four layers below
            // share this one rectangle.
            orderStrategyTargetViewRect.setExtraMargin(DisplayUtil.dip2px(10), DisplayUtil.dip2px(10), DisplayUtil.dip2px(10), DisplayUtil.dip2px(10), DisplayUtil.dip2px(12).toFloat())
            layer(OrderStrategyTargetLayer(orderStrategyTargetViewRect))
            layer(StrategyGuideLayer(orderStrategyTargetViewRect, this@OrderReceivingFreshGuideView))
            layer(StrategyTipGuideLayer(orderStrategyTargetViewRect, this@OrderReceivingFreshGuideView))
            layer(IseeGuideLayer(orderStrategyTargetViewRect, this@OrderReceivingFreshGuideView))
            if (!showOrderCard) {
                setTouchListener(StrategyGuideTouchListener(), false)
            }
        }
    }

    private fun initOrderCardGuideParamsHolder(targetView: View): FreshGuideParamsHolder {
        return page(OrderCardPageConfig(targetView, this))
    }

    // 构建一页引导的参数
    private fun page(closure: FreshGuideParamsHolderDSL.() -> Unit): FreshGuideParamsHolderDSL {
        // Runs the closure on a new DSL instance and returns it, so each call builds an
        // independent page holder.
        val dsl = FreshGuideParamsHolderDSL()
        dsl.closure()
        return dsl
    }

}
