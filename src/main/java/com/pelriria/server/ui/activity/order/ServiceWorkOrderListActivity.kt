/*
 * Shows work orders in six tabs, each paired by index with a list fragment that gets a
 * comma-separated workOrderStatusList value through ARouter. initView builds the custom tab views
 * first, then the pager, then links them both ways: choosing a tab moves the pager, and changing
 * the page selects the matching tab. Each tab is styled by switching its custom view between a
 * selected and a normal look. The screen opens on the second tab.
 */
package com.pelriria.server.ui.activity.order

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.hjq.base.FragmentPagerAdapter
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.utils.invisible
import com.pelriria.base.utils.show
import com.pelriria.http.model.OrderModel
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivityServiceWorkOrderListBinding
import com.pelriria.server.ui.fragment.WorkOrderListFragment
import qiu.niorgai.StatusBarCompat

/** 工单列表页 */
@Route(path = "/order/service_work_order_list")
class ServiceWorkOrderListActivity : BaseDataBindingActivity<ActivityServiceWorkOrderListBinding, OrderModel>() {

    /**
     * Holds six fragments in the same order as the tab titles; both listeners map tabs to pages by
     * position, so the two orders must stay aligned.
     */
    private lateinit var mPagerAdapter: FragmentPagerAdapter<Fragment>

    override fun initStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_service_work_order_list

    override fun initView() {
        // Tabs must exist before currentItem is set below, because onPageSelected looks the tab up
        // with getTabAt.
        initCustomTabView()
        mPagerAdapter = FragmentPagerAdapter<Fragment>(this).apply {
            // Each route result is cast to WorkOrderListFragment, so the cast throws if navigation
            // returns anything else, including null.
            addFragment(ARouter.getInstance().build("/order/work_order_list").withString("workOrderStatusList", ""
            ).navigation() as WorkOrderListFragment)
            addFragment(ARouter.getInstance().build("/order/work_order_list").withString("workOrderStatusList", "4,5,6"
            ).navigation() as WorkOrderListFragment)
            addFragment(ARouter.getInstance().build("/order/work_order_list").withString("workOrderStatusList", "7,8"
            ).navigation() as WorkOrderListFragment)
            addFragment(ARouter.getInstance().build("/order/work_order_list").withString("workOrderStatusList", "9"
            ).navigation() as WorkOrderListFragment)
            addFragment(ARouter.getInstance().build("/order/work_order_list").withString("workOrderStatusList", "11"
            ).navigation() as WorkOrderListFragment)
            addFragment(ARouter.getInstance().build("/order/work_order_list").withString("workOrderStatusList", "10"
            ).navigation() as WorkOrderListFragment)
        }
        mBinding.vpServiceWorkOrderList.apply {
            adapter = mPagerAdapter
            // Only onPageSelected does anything. It selects the tab at the new position, so
            // swiping the pager also restyles the tabs.
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    mBinding.tlServiceWorkOrderNavigation.selectTab(mBinding.tlServiceWorkOrderNavigation
                        .getTabAt(position))
                }

            })
            // Keeps one page on each side of the current page alive; the adapter may destroy and
            // recreate other fragments.
            offscreenPageLimit = 1
        }
        mBinding.tvServiceWorkOrderListTitle.getLeftIconBtnView().setOnClickListener { finish() }
        mBinding.tvServiceWorkOrderListTitle.getLeftTextBtnView().setOnClickListener { finish() }
        // Moving from index 0 to 1 makes TabLayout fire onTabUnselected for tab 0, which restyles
        // it as normal, and onTabSelected for tab 1, which shows the indicator and keeps the pager
        // on page 1.
        mBinding.vpServiceWorkOrderList.currentItem = 1
    }

    override fun initData() {
    }

    private fun initCustomTabView(){
        // Index i labels the fragment added in position i above; for example, index 1 pairs with
        // "4,5,6".
        val ss = arrayOf("全部","待服务","服务中", "待确认", "已完成", "已取消")
        for (i in 0 until 6){
            // TabLayout selects the first added tab on its own, but the listener is only attached
            // after the loop, so tab 0 gets its selected styling here instead.
            if (i == 0) {
                mBinding.tlServiceWorkOrderNavigation.addTab(mBinding.tlServiceWorkOrderNavigation.newTab()
                    .setCustomView(tabLayoutInflater(ss[0], true)))
            } else {
                mBinding.tlServiceWorkOrderNavigation.addTab(mBinding.tlServiceWorkOrderNavigation.newTab()
                    .setCustomView(tabLayoutInflater(ss[i], false)))
            }
        }
        mBinding.tlServiceWorkOrderNavigation.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Sends the tab position to the pager; this is how a tap on a tab changes the
                    // page.
                    mBinding.vpServiceWorkOrderList.currentItem = tab.position
                    if (tab.customView != null) {
                        val tvTitle = tab.customView!!.findViewById<TextView>(R.id.tv_tab_title)
                        val viewIndicator = tab.customView!!.findViewById<View>(R.id.view_tab_indicator)

                        selectTab(tvTitle, viewIndicator)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    if (tab.customView != null) {
                        val tvTitle = tab.customView!!.findViewById<TextView>(R.id.tv_tab_title)
                        val viewIndicator = tab.customView!!.findViewById<View>(R.id.view_tab_indicator)
                        normalTab(tvTitle, viewIndicator)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Inflates without attaching (false), because TabLayout adds the returned view as the tab's
     * custom view. Both the text and the indicator are found by id here and again in the
     * listeners, so the layout must contain tv_tab_title and view_tab_indicator.
     */
    private fun tabLayoutInflater(tab: String, isFirstTab: Boolean): View {
        val customviews = LayoutInflater.from(this)
                .inflate(R.layout.tab_indicator_work_order_list, mBinding.tlServiceWorkOrderNavigation, false)
        val tvTitle = customviews.findViewById<View>(R.id.tv_tab_title) as TextView
        tvTitle.text = tab
        val viewIndicator = customviews.findViewById<View>(R.id.view_tab_indicator)
        if (isFirstTab) {
            selectTab(tvTitle, viewIndicator)
        }else{
            normalTab(tvTitle, viewIndicator)
        }
        return customviews
    }

    /**
     * Normal look: hides the indicator but keeps its space (invisible), uses 14sp, applies the
     * textNormal style, and sets a dark grey color.
     */
    private fun normalTab(title: TextView, indicator: View){
        indicator.invisible()
        title.textSize = 14f
        TextViewCompat.setTextAppearance(title, R.style.textNormal)
        title.setTextColor(resources.getColor(R.color.color_333333))
    }

    /**
     * Selected look: shows the indicator, uses 15sp with fake-bold paint, and sets a green color.
     */
    private fun selectTab(title: TextView, indicator: View){
        indicator.show()
        title.textSize = 15f
        title.paint.isFakeBoldText = true
        title.setTextColor(resources.getColor(R.color.green_53B557))
    }

}
