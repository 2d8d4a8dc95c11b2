/*
 * Tests the order-receiving tab under Robolectric, opening it by route as a fragment for an
 * account logged in on the backend. Helpers lay the list out on a 1080 by 20000 surface so every
 * card has a view holder. Other helpers pick lines of the latest popup, wait for dialog fragments,
 * and post grabs straight to the backend with another account's token. waitForOrders compares the
 * adapter's objIds once every request is answered. The backend starts with open orders o1003,
 * o1001 and o1002. Tabs opened are kept in pages and removed in tearDown, and the stub.location
 * property is cleared there.
 */
package com.pelriria.server.order

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.utils.MKUtil
import com.pelriria.base.widget.CommonTitleView
import com.pelriria.base.widget.dialog.CommonSingleContentDialog
import com.pelriria.base.widget.freshguide.FreshGuideHelperV2
import com.pelriria.configure.APILibAPP
import com.pelriria.configure.router.RouterConstant
import com.pelriria.http.bean.WorkOrderInfo
import com.pelriria.http.model.needRefreshTodayList
import com.pelriria.server.R
import com.pelriria.server.TestApp
import com.pelriria.server.app.ShuApplication
import com.pelriria.server.ui.activity.order.GrabOrderRecordActivity
import com.pelriria.server.ui.activity.order.SelectServiceAddressActivity
import com.pelriria.server.ui.activity.order.WorkOrderDetailActivity
import com.pelriria.server.ui.dialog.BusyOrNotDialog
import com.pelriria.server.ui.dialog.OrderReceivingResultDialog
import com.pelriria.server.ui.dialog.SelectMapDialog
import com.pelriria.server.ui.dialog.ServiceEnginePhoneDialog
import com.pelriria.server.ui.fragment.OrderReceivingFragment
import com.pelriria.server.web.WebBrowserTest.HomeBus
import com.pelriria.server.web.WebViewActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The order tab, reached through its route as the home page does, logged in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderReceivingTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()

        /**
         * CERTIFIED gets the order list. NEW_USER gets a prompt instead, unless its earnestMoney,
         * cleaningProductsStatus and trainResult fields are set to "1" on the backend.
         */
        const val CERTIFIED = "13800000001"
        const val NEW_USER = "13800000002"
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestApp.reset()
        TestApp.agreed()
        // Runs the app's SDK setup for each test, after consent has been recorded.
        ShuApplication.initSdk(app)
    }

    /** The tabs opened, closed after the test: the buses they listen to outlive it. */
    private val pages = mutableListOf<OrderReceivingFragment>()

    @After
    fun tearDown() {
        // Drops the location that one test sets, so later tests do not see it.
        System.clearProperty("stub.location")
        // Removes each tab opened, without state checks, so its bus listeners stop before the next
        // test.
        pages.forEach { it.parentFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss() }
    }

    private fun tab(phone: String = CERTIFIED, guideSeen: Boolean = true): OrderReceivingFragment {
        // Both guide flags are set before the tab opens; passing false makes the first-run overlay
        // show.
        MKUtil.getInstance().setBoolean("order_receiving_fresh_guide", guideSeen)
        MKUtil.getInstance().setBoolean("order_receiving_card_fresh_guide", guideSeen)
        TestApp.loginAs(phone)
        return TestApp.fragment<OrderReceivingFragment>("/home/order_receiving").also { pages += it }
    }

    private fun OrderReceivingFragment.list(): RecyclerView = requireView().findViewById(R.id.rv_order_receiving)

    @Suppress("UNCHECKED_CAST")
    private fun OrderReceivingFragment.orders(): List<String?> =
        ((list().adapter as MultiTypeAdapter).items as List<WorkOrderInfo>).map { it.objId }

    /** The list once every query that the tab sent is answered: the tab may query twice as it opens. */
    private fun OrderReceivingFragment.waitForOrders(vararg ids: String) =
        TestApp.idleUntil { TestApp.answered() && orders() == ids.toList() }

    private fun OrderReceivingFragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    /** The list with its rows laid out, as on a screen tall enough for all of them. */
    private fun RecyclerView.laidOut(): RecyclerView = apply {
        // Exact specs, 20000 px tall, give every card room, so findViewHolderForAdapterPosition
        // finds any position.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
    }

    /** A button of the card at this position. */
    private fun OrderReceivingFragment.card(position: Int, id: Int): View =
        list().laidOut().findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)

    /** Picks this line of the list popup that the last tap opened. */
    private fun pick(position: Int) = (shadowOf(app).latestPopupWindow.contentView as RecyclerView).laidOut().getChildAt(position).performClick()

    /** The view of the dialog of this type that the page shows, once it shows. */
    private inline fun <reified T : DialogFragment> FragmentManager.dialog(): View {
        // Waits until a T fragment has its view, then returns the last T added, so a dialog
        // reopened later wins over an earlier one.
        TestApp.idleUntil { fragments.any { it is T && it.view != null } }
        return fragments.last { it is T }.requireView()
    }

    /** A grab of this housekeeper's sent straight to the backend, as from another phone. */
    private fun grabAs(phone: String, objId: String) {
        // Posts {"objId":...} to grabOrders with the given phone's login token, outside the app's
        // own client. The response is closed unread.
        OkHttpClient().newCall(Request.Builder().url(TestApp.backend.baseUrl() + "security-server/workOrderInfo/grabOrders")
            .header("accessToken", TestApp.backend.loginToken(phone))
            .post("{\"objId\":\"$objId\"}".toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /**
     * Pops the next started intent, or null when none is queued.
     */
    private fun startedIntent(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun aUserNotCertifiedGetsTheNextPromptInsteadOfTheListButMayReadTheGuide() {
        val page = tab(NEW_USER)
        // NEW_USER sees the sample card in place of the refresh layout and list.
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.refreshLayout).visibility)
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.sl_work_order_sample_root).visibility)

        // the guide opens for anyone
        page.click(R.id.iv_order_guide)
        val guide = startedIntent()!!
        assertEquals(WebViewActivity::class.java.name, guide.component!!.className)
        // Some extra of the started WebViewActivity must hold the base H5 URL plus "orderGuide".
        assertTrue(guide.extras!!.keySet().any { guide.extras!!.get(it) == APILibAPP.getBaseH5Url() + "orderGuide" })

        // the profile is complete, so the security fund comes next
        page.click(R.id.iv_order_record)
        // The record button shows the security-fund prompt and does not start the grab history.
        val prompt = page.childFragmentManager.dialog<CommonSingleContentDialog>()
        assertEquals(app.getString(R.string.dialog_security_fund_payment_content),
            prompt.findViewById<TextView>(R.id.tv_common_single_content).text.toString())
        assertFalse(generateSequence { startedIntent() }.any { it.component?.className == GrabOrderRecordActivity::class.java.name })
    }

    @Test
    fun listsOpenOrdersAroundTheReceivingPlaceBySortAndDistance() {
        val page = tab()
        // The default order for the receiving place is o1003, o1001, o1002.
        page.waitForOrders("o1003", "o1001", "o1002")

        page.click(R.id.ll_time_selections)
        pick(1)
        page.waitForOrders("o1001", "o1003", "o1002")

        page.click(R.id.ll_distance_selections)
        pick(0)
        page.waitForOrders("o1001", "o1002")
        assertEquals(app.getString(R.string.in_five_kilometers), page.requireView().findViewById<TextView>(R.id.tv_distance).text)
    }

    @Test
    fun withoutASavedAddressTheLocationIsTheReceivingPlace() {
        // Sets the three fields to "1" so NEW_USER passes the certification gate and gets the
        // list.
        for (field in listOf("earnestMoney", "cleaningProductsStatus", "trainResult")) TestApp.backend.setAccountField(NEW_USER, field, "1")
        // The location as latitude, longitude and name. With the permission granted, the tab shows
        // the name and lists orders around that point.
        System.setProperty("stub.location", "31.2390,121.4850,外滩")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val page = tab(NEW_USER)
        TestApp.idleUntil { page.requireView().findViewById<TextView>(R.id.tv_location_name).text == "外滩" }
        page.waitForOrders("o1003", "o1001", "o1002")
    }

    @Test
    fun aSavedAddressChosenOnTheAddressPageBecomesTheReceivingPlace() {
        val page = tab()
        page.waitForOrders("o1003", "o1001", "o1002")
        page.click(R.id.tv_location_name)
        pick(0)
        val addresses = TestApp.next<SelectServiceAddressActivity>()
        val rows = addresses.findViewById<RecyclerView>(R.id.rv_service_address)
        TestApp.idleUntil { rows.adapter!!.itemCount == 1 }
        rows.laidOut().getChildAt(0).performClick()
        assertTrue(addresses.isFinishing)
        TestApp.idleUntil { page.requireView().findViewById<TextView>(R.id.tv_location_name).text == "南京东路小区" }
        // Choosing the address closes the page, renames the tab's location and stores the
        // address's latitude as the receiving place.
        assertEquals("31.2352", UserSingleton.getOrderReceivingAddressInfo().latitude)
    }

    @Test
    fun theGrabHistoryListsTheGrabsAndClearEmptiesIt() {
        // Made before the tab opens, so the history holds exactly one record.
        grabAs(CERTIFIED, "o1001")
        val page = tab()
        page.click(R.id.iv_order_record)
        val history = TestApp.next<GrabOrderRecordActivity>()
        val records = history.findViewById<RecyclerView>(R.id.rv_grab_order_record)
        TestApp.idleUntil { records.adapter!!.itemCount == 1 }
        history.findViewById<CommonTitleView>(R.id.tv_grab_order_title).getRightTextBtnView().performClick()
        // The title's right button asks for confirmation, and confirming clears the records on the
        // server.
        history.supportFragmentManager.dialog<CommonSingleContentDialog>().findViewById<View>(R.id.tv_confirm_btn).performClick()
        // the page empties once the server has cleared the records
        TestApp.idleUntil { records.adapter!!.itemCount == 0 }
    }

    @Test
    fun grabbingShowsTheResultAndGoesToTheWorkTabOrTheServersReason() {
        val page = tab()
        page.waitForOrders("o1003", "o1001", "o1002")
        // Another account grabs o1001 first, so the app's grab of it later fails.
        grabAs(NEW_USER, "o1001") // another housekeeper is quicker

        val home = HomeBus()
        ShuZiBus.getDefault().register(home)
        // Card 0 is o1003. Grabbing it shows a result dialog whose button posts TO_WORK_TAB. The
        // card leaves the list, needRefreshTodayList is set and the order is "4" on the backend.
        page.card(0, R.id.ll_right_btn).performClick()
        var result = page.childFragmentManager.dialog<OrderReceivingResultDialog>()
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.btn_goto_do_order).visibility)
        result.findViewById<View>(R.id.btn_goto_do_order).performClick()
        TestApp.idleUntil { home.heard.contains("TO_WORK_TAB") }
        assertEquals(listOf("o1001", "o1002"), page.orders())
        assertTrue(needRefreshTodayList)
        assertEquals("4", TestApp.backend.orderStatus("o1003"))
        ShuZiBus.getDefault().unRegister(home)

        // Card 0 is now o1001, already taken, so the dialog shows the server's message instead.
        page.card(0, R.id.ll_right_btn).performClick()
        result = page.childFragmentManager.dialog<OrderReceivingResultDialog>()
        assertEquals("手慢了，该订单已被抢走", result.findViewById<TextView>(R.id.tv_receiving_order_result_msg).text.toString())
    }

    @Test
    fun aHiddenOrderLeavesTheListAndNoneLeftShowsTheEmptyView() {
        val page = tab()
        page.waitForOrders("o1003", "o1001", "o1002")
        // Hides o1001 at position 1, then o1003 and o1002 at position 0 each, leaving the list
        // empty.
        page.card(1, R.id.tv_left_btn).performClick()
        page.waitForOrders("o1003", "o1002")
        page.card(0, R.id.tv_left_btn).performClick()
        page.waitForOrders("o1002")
        page.card(0, R.id.tv_left_btn).performClick()
        page.waitForOrders()

        page.click(R.id.ll_distance_selections)
        pick(1)
        TestApp.idleUntil { page.requireView().findViewById<View>(R.id.include_empty_fragment).visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), page.orders())
    }

    @Test
    fun theMoonFlipsTheWorkStatusOnTheServer() {
        val page = tab()
        page.click(R.id.iv_busy_or_not)
        // Confirming the dialog sets the working status to "0" both locally and on the backend,
        // and the icon switches to the black moon.
        page.childFragmentManager.dialog<BusyOrNotDialog>().findViewById<View>(R.id.tv_confirm_btn).performClick()
        TestApp.idleUntil { UserSingleton.getWorkStatus() == "0" }
        assertEquals("0", TestApp.backend.accountField(CERTIFIED, "workingStatus"))
        val moon = page.requireView().findViewById<ImageView>(R.id.iv_busy_or_not).drawable
        assertEquals(R.mipmap.ic_moon_black, shadowOf(moon).createdFromResId)
    }

    @Test
    fun aCardOpensTheOrderDetail() {
        val page = tab()
        page.waitForOrders("o1003", "o1001", "o1002")
        // Card 1 is o1001; its details page shows that order's fields, with the phone button
        // hidden.
        page.card(1, R.id.rl_view_details).performClick()
        val detail = TestApp.next<WorkOrderDetailActivity>()
        val status = detail.findViewById<TextView>(R.id.tv_order_status)
        TestApp.idleUntil { status.text.isNotEmpty() }
        assertEquals("o1001", detail.objId)
        assertEquals("WO202501001", detail.findViewById<TextView>(R.id.tv_order_no).text.toString())
        assertEquals("上海市黄浦区中山东一路18号 5号楼1202", detail.findViewById<TextView>(R.id.tv_service_address).text.toString())
        assertEquals("张（先生）  13900000011", detail.findViewById<TextView>(R.id.tv_customer_name_phone).text.toString())
        assertEquals("1.请勿开窗", detail.findViewById<TextView>(R.id.tv_customer_require_attention).text.toString())
        assertEquals(View.GONE, detail.findViewById<View>(R.id.iv_phone_btn).visibility)
    }

    @Test
    fun theCustomerIsCalledThroughAPrivacyNumber() {
        TestApp.loginAs(CERTIFIED)
        // Order o2001 is opened directly; its contact dialog lists two entries.
        val detail = TestApp.open<WorkOrderDetailActivity>(RouterConstant.WORK_ORDER_DETAIL_ACTIVITY) { withString("objId", "o2001") }
        detail.findViewById<View>(R.id.iv_phone_btn).performClick()
        val contacts = detail.supportFragmentManager.dialog<ServiceEnginePhoneDialog>().findViewById<ViewGroup>(R.id.ll_phone_root)
        assertEquals(2, contacts.childCount)
        contacts.getChildAt(0).performClick()
        var dial: Intent? = null
        TestApp.idleUntil { startedIntent()?.also { dial = it } != null }
        assertEquals(Intent.ACTION_DIAL, dial!!.action)
        // The first entry dials a number of "170" plus eight digits, not the customer's own
        // number.
        assertTrue(dial!!.dataString!!.matches(Regex("tel:170\\d{8}")))
    }

    @Test
    fun navigationOffersTheMapAppsAndStartsTheInstalledOne() {
        // Only the Tencent map app is installed, so its entry is drawn dark and Baidu's is drawn
        // grey.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.map" })
        val page = tab()
        page.waitForOrders("o1003", "o1001", "o1002")
        page.card(1, R.id.iv_navigation_btn).performClick()
        val maps = page.childFragmentManager.dialog<SelectMapDialog>()
        assertEquals(app.getColor(R.color.color_333333), maps.findViewById<TextView>(R.id.tv_tencent_map).currentTextColor)
        assertEquals(app.getColor(R.color.color_999999), maps.findViewById<TextView>(R.id.tv_baidu_map).currentTextColor)

        // Tapping the map that is not installed starts nothing.
        maps.findViewById<View>(R.id.tv_baidu_map).performClick()
        assertEquals(null, startedIntent())
        page.card(1, R.id.iv_navigation_btn).performClick()
        page.childFragmentManager.dialog<SelectMapDialog>().findViewById<View>(R.id.tv_tencent_map).performClick()
        val map = startedIntent()!!
        assertEquals("com.tencent.map", map.`package`)
        // The Tencent intent targets its package and carries card 1's coordinates as tocoord.
        assertTrue(map.dataString!!.contains("tocoord=31.239,121.485"))
    }

    @Test
    fun theGuideOverlayShowsOnlyTheFirstTime() {
        val page = tab(guideSeen = false)
        page.waitForOrders("o1003", "o1001", "o1002")
        // With guideSeen false, the overlay shows once the list loads, and the first-run flag is
        // saved as true.
        TestApp.idleUntil { FreshGuideHelperV2.getInstance().isShowing }
        assertTrue(MKUtil.getInstance().getBoolean("order_receiving_fresh_guide"))
        FreshGuideHelperV2.getInstance().dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        // A second tab opened after the flag was saved must not show the overlay.
        val again = TestApp.fragment<OrderReceivingFragment>("/home/order_receiving").also { pages += it }
        again.waitForOrders("o1003", "o1001", "o1002")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(FreshGuideHelperV2.getInstance().isShowing)
    }
}
