/*
 * Exercises WorkFragment, the home work tab, against the test backend. Before each test, consent
 * is given, the SDK is set up and stored user data is cleared. Each test sets backend account or
 * order fields first, logs in, builds the tab by its router path in a new host activity, and then
 * reads its views or clicks its buttons. Pages the tab opens are found by polling started intents
 * for one class and building that activity from the intent. Hosts are kept in a list and torn down
 * after each test, so their tabs stop receiving bus events.
 */
package com.pelriria.server.work

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.getModel
import com.pelriria.http.model.OrderModel
import com.pelriria.server.R
import com.pelriria.server.TestApp
import com.pelriria.server.app.ShuApplication
import com.pelriria.server.ui.activity.order.ApplyToolsActivity
import com.pelriria.server.ui.activity.order.ImmediatelyStartOffActivity
import com.pelriria.base.widget.dialog.CommonSingleContentDialog
import com.pelriria.server.ui.fragment.WorkFragment
import com.pelriria.server.web.WebViewActivity
import com.pelriria.server.web.WebViewInterface
import com.pelriria.server.widget.BrowserView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The work tab: the checklist, today's bookings and their visit steps, the support lines. */
@RunWith(RobolectricTestRunner::class)
class WorkTabTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()
    }

    @Before
    fun setUp() {
        TestApp.reset()
        TestApp.agreed()
        ShuApplication.initSdk(RuntimeEnvironment.getApplication())
        // Clearing user data after the reset leaves each test logged out until it logs in itself.
        UserSingleton.clearUserData()
        // Removing "stub.location" keeps a location set by one test out of the next.
        System.clearProperty("stub.location")
    }

    /**
     * Every host built by workTab, kept so tearDown can end each one.
     */
    private val hosts = mutableListOf<ActivityController<FragmentActivity>>()

    /** The pages of a test end with it: their tabs no longer answer the app's bus. */
    @After
    fun tearDown() {
        // Each host goes through pause, stop and destroy, and idling afterwards runs what this
        // posts before the next test starts.
        hosts.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The tab as HomeActivity gets it, by its route, in a page of its own. */
    private fun workTab(): WorkFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { hosts.add(it) }.get()
        // The fragment is fetched through ARouter by its path, the same way the home page gets it;
        // the cast fails if the route yields another type.
        val tab = ARouter.getInstance().build("/home/home_work").navigation() as WorkFragment
        // commitNow attaches the tab synchronously, and the idle that follows runs its posted
        // start-up work, so its views can be read straight away.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return tab
    }

    private fun WorkFragment.view(id: Int): View = requireView().findViewById(id)

    private fun WorkFragment.card(position: Int): View {
        val list = view(R.id.rv_work_order) as RecyclerView
        // Cards appear only after their data arrives, so the holder at the position is polled for
        // rather than read at once.
        TestApp.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The page of this type that the app starts next (a dial or a view intent on the way is not it). */
    private inline fun <reified T : Activity> started(): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        // nextStartedActivity consumes every intent it returns, so takeIf turns starts of other
        // classes into null and polling carries on past them.
        TestApp.idleUntil { app.nextStartedActivity?.takeIf { it.component?.className == T::class.java.name }.also { intent = it } != null }
        // The activity is built from the captured intent, because Robolectric records started
        // activities without launching them.
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Just a login with the given phone, 13800000001 by default; tests that call it depend on that
     * account's fields on the backend.
     */
    private fun certified(phone: String = "13800000001") = TestApp.loginAs(phone)

    @Test
    fun checklistUnlocksStepByStepAndLoggedOutOffersRegister() {
        // While logged out, both the register entry and the unfinished-task card are visible.
        var tab = workTab()
        assertEquals(View.VISIBLE, tab.view(R.id.cl_go_register_root).visibility)
        assertEquals(View.VISIBLE, tab.view(R.id.cv_need_finish_task_root).visibility)

        // personal info done, the fund not paid yet
        TestApp.loginAs("13800000002")
        // The tab is built again after login, because the first one was built while logged out.
        tab = workTab()
        assertEquals(View.GONE, tab.view(R.id.cl_go_register_root).visibility)
        assertEquals(View.VISIBLE, tab.view(R.id.ll_authentication_finished).visibility)
        val fund = tab.view(R.id.tv_service_security_fund_btn) as TextView
        val toolkit = tab.view(R.id.tv_buy_toolkit_btn) as TextView
        val training = tab.view(R.id.tv_pre_job_training_btn) as TextView
        // Only the fund button is enabled; the toolkit and training buttons stay disabled.
        assertTrue(fund.isEnabled)
        assertEquals("去缴纳", fund.text.toString())
        assertFalse(toolkit.isEnabled)
        assertFalse(training.isEnabled)
    }

    @Test
    fun fundButtonAsksToPayTheSecurityFund() {
        TestApp.loginAs("13800000002")
        val tab = workTab()
        var scene: BusStringMsg? = null
        // Observed with the tab as owner, so the scene is delivered while the tab is started.
        LiveDataBus.getInstance().with("PAYMENT_BY_SCENE", BusStringMsg::class.java).observe(tab) { scene = it }
        tab.view(R.id.tv_service_security_fund_btn).performClick()
        TestApp.idleUntil { scene != null }
        // The scene is the first value in the message's params map, and for this button it is
        // EARNEST_MONEY.
        assertEquals("EARNEST_MONEY", scene!!.paramsMap!!.values.first())
    }

    @Test
    fun toolkitButtonAppliesForTheToolkitAndOffersTraining() {
        // the fund paid, the toolkit not applied for yet
        TestApp.backend.setAccountField("13800000001", "cleaningProductsStatus", "0")
        // Both fields are set before login and before the tab is built, so the tab reads these
        // values.
        TestApp.backend.setAccountField("13800000001", "trainResult", "0")
        TestApp.loginAs("13800000001")
        workTab().view(R.id.tv_buy_toolkit_btn).performClick()
        val apply = started<ApplyToolsActivity>()
        // Waits for the address to fill in, so the apply page has its data before any click.
        TestApp.idleUntil { apply.findViewById<TextView>(R.id.tv_detail_address).text.isNotEmpty() }
        // not sent while the instalment protocol is unticked
        apply.findViewById<View>(R.id.btn_immediately_apply).performClick()
        assertTrue(ShadowToast.showedCustomToast("请阅读并勾选同意协议", R.id.message))
        // Moving the clock on by a second separates the next clicks from the first, refused one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        apply.findViewById<View>(R.id.iv_stage_pay_protocol_select_flag).performClick()
        apply.findViewById<View>(R.id.btn_immediately_apply).performClick()
        // The dialog showing marks the point where the application has been answered, and the
        // backend field now reads "1".
        TestApp.idleUntil { apply.supportFragmentManager.fragments.any { it is CommonSingleContentDialog } }
        assertEquals("1", TestApp.backend.accountField("13800000001", "cleaningProductsStatus"))
    }

    @Test
    fun trainingButtonOpensTheTrainingOnceSignedUp() {
        for (step in listOf("earnestMoney", "cleaningProductsStatus", "preTrainPay")) {
            // All three steps are set to "1" for 13800000002 before login, which gives the
            // training button its label and makes it open the training page.
            TestApp.backend.setAccountField("13800000002", step, "1")
        }
        TestApp.loginAs("13800000002")
        val training = workTab().view(R.id.tv_pre_job_training_btn) as TextView
        assertEquals("去培训", training.text.toString())
        training.performClick()
        val page = started<WebViewActivity>()
        // The opened page must have loaded a URL that ends in /train.
        assertTrue(shadowOf(page.findViewById<BrowserView>(R.id.wv_browser_view)).lastLoadedUrl.endsWith("/train"))
    }

    @Test
    fun todaysBookingsListWaitingOrdersWithTheirCount() {
        certified()
        val tab = workTab()
        // The list root becomes visible once today's bookings arrive, and only then are the count
        // label and the first card checked.
        TestApp.idleUntil { tab.view(R.id.sl_rv_work_order_root).visibility == View.VISIBLE }
        assertEquals("今日待上门 2单", (tab.view(R.id.tv_today_work_order_num) as TextView).text.toString())
        assertEquals("立即出发", tab.card(0).text(R.id.tv_right_btn))
    }

    @Test
    fun changedVisitTimeIsShownOnTheCard() {
        certified()
        val tab = workTab()
        // TestApp.answered is polled before reading the card, so the card reflects the backend's
        // reply.
        TestApp.idleUntil { TestApp.answered() }
        val changeVisit = tab.card(0).findViewById<TextView>(R.id.tv_left_btn)
        assertEquals(View.VISIBLE, changeVisit.visibility)
        assertEquals("修改上门时间", changeVisit.text.toString())
        changeVisit.performClick()
        val page = started<WebViewActivity>()
        assertTrue(shadowOf(page.findViewById<BrowserView>(R.id.wv_browser_view)).lastLoadedUrl.endsWith("changeVisiteTime?objId=o2001"))
        // the H5 page's callback once the new time is saved
        (shadowOf(page.findViewById<BrowserView>(R.id.wv_browser_view)).getJavascriptInterface("android") as WebViewInterface)
            .changeVisitingTimeSuccess("o2001")
        // After the callback, the first card shows the changing-time tip, and its change button is
        // hidden.
        TestApp.idleUntil { tab.card(0).text(R.id.tv_work_order_status_tip) == "上门时间变更中" }
        assertEquals(View.GONE, tab.card(0).findViewById<View>(R.id.tv_left_btn).visibility)
    }

    @Test
    fun supportLinesDialTheirNumbers() {
        val tab = workTab()
        tab.view(R.id.ll_service_hot_line).performClick()
        // Read without polling, because the dial intent is recorded during the click itself.
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data!!.scheme)
    }

    @Test
    fun setOutAsksForTheHealthDeclarationFirst() {
        certified()
        val tab = workTab()
        // Clicking the first card's right button opens the health declaration page before anything
        // is sent.
        tab.card(0).findViewById<View>(R.id.ll_right_btn).performClick()

        val declaration = started<ImmediatelyStartOffActivity>()
        val hygiene = declaration.findViewById<RecyclerView>(R.id.rv_personal_health)
        TestApp.idleUntil { hygiene.findViewHolderForAdapterPosition(0) != null }
        hygiene.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        declaration.findViewById<TextView>(R.id.et_today_temperature_input).text = "36.5"
        // 120 characters are entered but the counter reads 100/100, so the input is capped at 100.
        declaration.findViewById<TextView>(R.id.et_more_replenish_input).text = "x".repeat(120)
        assertEquals("100/100", declaration.findViewById<TextView>(R.id.tv_more_replenish_input_counter).text.toString())
        declaration.findViewById<View>(R.id.tv_save_btn).performClick()
        // The page finishes once the declaration has been saved.
        TestApp.idleUntil { declaration.isFinishing }

        // The temperature entered on the page is what the backend stores for the account.
        assertEquals("36.5", TestApp.backend.accountField("13800000001", "temperature"))
        // set-out is tried again and the card moves on to check-in
        TestApp.idleUntil { TestApp.backend.orderStatus("o2001") == "5" }
        TestApp.idleUntil { tab.card(0).text(R.id.tv_right_btn) == "定位签到" }
    }

    @Test
    fun startServiceOpensTheServiceEngine() {
        // the engine's endless breathing animation draws a frame per vsync, not all at once
        ShadowChoreographer.setPaused(true)
        // The order is set to status 6 before login, so the first card's button starts the
        // service; the click moves it to "7", and the tab's serviceEngineDialog shows.
        TestApp.backend.setOrderStatus("o2001", 6)
        certified()
        val tab = workTab()
        tab.card(0).findViewById<View>(R.id.ll_right_btn).performClick()
        TestApp.idleUntil { TestApp.backend.orderStatus("o2001") == "7" }
        TestApp.idleUntil { tab.serviceEngineDialog?.dialog?.isShowing == true }
    }

    @Test
    fun afterSetOutTheLocationIsReportedEveryFiveMinutesUntilCheckIn() {
        certified()
        // The location comes from the "stub.location" system property as latitude and longitude;
        // setUp clears it again.
        System.setProperty("stub.location", "31.2301,121.4701")
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // today's declaration made, as ImmediatelyStartOffActivity sends it
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The declaration is sent directly through OrderModel, so the card's button sets out
        // without opening the declaration page.
        host.getModel(OrderModel::class.java).uploadTemperatureAndHealthInfo(listOf("已洗手消毒"), "36.5", "o2001")
        TestApp.idleUntil { TestApp.backend.accountField("13800000001", "temperature") == "36.5" }
        val tab = workTab()
        tab.card(0).findViewById<View>(R.id.ll_right_btn).performClick()
        TestApp.idleUntil { TestApp.backend.orderStatus("o2001") == "5" }
        // The first report after set-out carries the latitude from the property.
        TestApp.idleUntil { TestApp.backend.orderField("o2001", "housekeepingLatitude") == "31.2301" }

        System.setProperty("stub.location", "31.2402,121.4802")
        // idleFor moves the main looper on five minutes, which runs the timed report carrying the
        // new latitude.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        TestApp.idleUntil { TestApp.backend.orderField("o2001", "housekeepingLatitude") == "31.2402" }

        TestApp.idleUntil { tab.card(0).text(R.id.tv_right_btn) == "定位签到" }
        tab.card(0).findViewById<View>(R.id.ll_right_btn).performClick()
        // Checking in moves the order to status "6", and the card's button then changes away from
        // the check-in label.
        TestApp.idleUntil { TestApp.backend.orderStatus("o2001") == "6" }
        TestApp.idleUntil { tab.card(0).text(R.id.tv_right_btn) != "定位签到" }
        System.setProperty("stub.location", "31.2503,121.4903")
        // Another five minutes pass after check-in, and the assertion below checks that this third
        // latitude never reached the order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        // checked in: no more reports, the place after check-in is never sent
        assertNotEquals("31.2503", TestApp.backend.orderField("o2001", "housekeepingLatitude"))

    }
}
