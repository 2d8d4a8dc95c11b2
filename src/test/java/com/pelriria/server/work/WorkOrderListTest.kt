package com.pelriria.server.work

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.hjq.base.FragmentPagerAdapter
import com.pelriria.server.R
import com.pelriria.server.TestApp
import com.pelriria.server.app.ShuApplication
import com.pelriria.server.ui.activity.order.ServiceWorkOrderListActivity
import com.pelriria.server.ui.fragment.WorkOrderListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The service work orders by status and deleting one of them. */
@RunWith(RobolectricTestRunner::class)
class WorkOrderListTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()
    }

    /** Pending layout passes run before the test ends, not on the next test's looper. */
    @After
    fun tearDown() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        TestApp.reset()
        TestApp.agreed()
        ShuApplication.initSdk(RuntimeEnvironment.getApplication())
        TestApp.loginAs("13800000001")
    }

    /** The list page as the H5 bridge's jumpToServiceOrderPage opens it, on the tab at this position. */
    private fun ordersOfTab(position: Int): RecyclerView {
        val page = TestApp.open<ServiceWorkOrderListActivity>("/order/service_work_order_list")
        page.findViewById<TabLayout>(R.id.tl_service_work_order_navigation).getTabAt(position)!!.select()
        val pager = page.findViewById<ViewPager>(R.id.vp_service_work_order_list)
        @Suppress("UNCHECKED_CAST")
        val tab = (pager.adapter as FragmentPagerAdapter<*>).getItem(position) as WorkOrderListFragment
        TestApp.idleUntil { tab.view != null }
        return tab.requireView().findViewById(R.id.rv_order_list)
    }

    private fun RecyclerView.rows(count: Int) = TestApp.idleUntil { adapter!!.itemCount == count }

    @Test
    fun tabsListTheOrdersOfTheirStatuses() {
        // 待服务 (4, 5, 6): today's two bookings and tomorrow's
        ordersOfTab(1).rows(3)
        // 已完成 (11) and 已取消 (10)
        ordersOfTab(4).rows(1)
        ordersOfTab(5).rows(1)
        // 全部
        ordersOfTab(0).rows(5)
    }

    @Test
    fun deletingAFinishedOrderRemovesItsRow() {
        val finished = ordersOfTab(4)
        finished.rows(1)
        TestApp.idleUntil { finished.findViewHolderForAdapterPosition(0) != null }
        val delete = finished.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_delete_order_btn)
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        finished.rows(0)
        // gone on the backend too: the list opened again has none
        ordersOfTab(4).rows(0)
    }
}
