/*
 * Drives the sign-out pages of one work order under Robolectric, against the backend TestApp
 * points the app at. Each test starts from the order that setUp puts in service. Each test opens
 * the summary page by its route with the workId extra, and waits for the amount and the area rows
 * before it asserts anything. One test first completes every task through ServiceEngineModel, so
 * the summary offers the plain sign-out. The others keep the order with tasks left, so the summary
 * offers the midway sign-out or opens an area's particulars. A sign-out is confirmed by the
 * SIGN_OUT_SUCCESS bus key and by the order status the backend reports.
 */
package com.pelriria.server.engine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.http.bean.ModuleBean
import com.pelriria.http.bean.WorkOrderContentBean
import com.pelriria.http.bean.param.CycleServiceFeedbackParam
import com.pelriria.http.bean.param.QueryWorkOrderComparison
import com.pelriria.http.bean.param.WorkOrderContentQuery
import com.pelriria.http.model.ServiceEngineModel
import com.pelriria.server.R
import com.pelriria.server.TestApp
import com.pelriria.server.ui.activity.engine.MidwaySignOutActivity
import com.pelriria.server.ui.activity.engine.NewSignOutStatisticActivity
import com.pelriria.server.ui.activity.engine.SingOutParticularsActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sign-out summary of an order in service, its per-area particulars and the midway sign-out. */
@RunWith(RobolectricTestRunner::class)
class SignOutPagesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()
    }

    /**
     * Set only by openSummary, so a test must call openSummary before it reads this field.
     */
    private lateinit var summary: NewSignOutStatisticActivity

    @Before
    fun setUp() = startWithOrderInService()

    private fun openSummary() {
        summary = TestApp.open("/service_engine/midway_new_sign_out") { withString("workId", ORDER) }
        // Both conditions must hold before the test goes on: the amount text is filled, and the
        // area list has more than one child, so a single child does not count as loaded.
        TestApp.idleUntil { text(summary, R.id.iv_money_nsos).isNotEmpty() && areas().childCount > 1 }
    }

    /** Every daily task committed and every cycle task fed back as done, through the app's model as the task pages do. */
    private fun finishEveryTask() {
        // A fresh model with no lifecycle owner, so its LiveData is observed with observeForever.
        val model = ServiceEngineModel()
        var modules: List<ModuleBean>? = null
        var cycles: List<WorkOrderContentBean>? = null
        // The observers are registered before the queries are sent, so neither answer can be
        // missed.
        model.moduleResult.observeForever { modules = it }
        model.cycleServiceList.observeForever { cycles = it }
        model.obtainModuleList(ORDER)
        model.queryCycleServiceList(QueryWorkOrderComparison("1", workOrderId = ORDER))
        // Both lists must have arrived before anything is committed.
        TestApp.idleUntil { modules != null && cycles != null }
        // Makes one commit per module, carrying the objIds of all its contents; the !! operators
        // fail the test if a module has no content list or an item has no objId.
        modules!!.forEach { m -> model.commitDailyServiceTask(m.contentList!!.map { it.objId!! }) }
        // Sends one feedback per cycle task, with the same fixed arguments each time and only the
        // task's objId varying.
        cycles!!.forEach { model.commitCycleServiceFeedback(CycleServiceFeedbackParam("", "", "1", it.objId)) }
        // The outer wait repeats the whole status query until it answers "0". Each round registers
        // a new observer and blocks until that round's answer arrives, so the commits have time to
        // land on the backend.
        TestApp.idleUntil {
            var status: String? = null
            model.signOutBtnStatusQueryResult.observeForever { status = it }
            model.querySignOutBtnStatus(WorkOrderContentQuery(workOrderId = ORDER))
            TestApp.idleUntil { status != null }
            status == "0"
        }
    }

    /** With every task done the summary signs the order out, which ends it on the work tab. */
    @Test
    fun aFinishedOrderSignsOut() {
        finishEveryTask()
        openSummary()
        // The button must show the service_sign_out text, not the midway label, before it is
        // clicked.
        TestApp.idleUntil { text(summary, R.id.tv_sign_out_nsos) == summary.getString(R.string.service_sign_out) }
        var signedOut: String? = null
        // The observer is bound to the summary's lifecycle and is registered before the click, so
        // the success post is caught.
        LiveDataBus.getInstance().with("SIGN_OUT_SUCCESS", String::class.java).observe(summary) { signedOut = it }
        summary.findViewById<View>(R.id.tv_sign_out_nsos).performClick()
        TestApp.idleUntil { signedOut != null }
        // "9" is the status the backend holds once the order has been signed out.
        assertEquals("9", TestApp.backend.orderStatus(ORDER))
    }

    private fun text(page: Activity, id: Int) = page.findViewById<TextView>(id).text.toString()

    private fun areas() = summary.findViewById<RecyclerView>(R.id.rv_new_sign_out_statstic)

    /** With tasks left the summary offers the midway sign-out, which ends the order with the reason picked. */
    @Test
    fun theSummaryLeadsToTheMidwaySignOut() {
        openSummary()
        // These values come from the order as setUp leaves it: 150 as the amount, 0% served and
        // five attached area rows.
        assertEquals("150", text(summary, R.id.iv_money_nsos))
        assertEquals("0%", text(summary, R.id.tv_over_serve))
        assertEquals(5, areas().childCount)
        // With tasks left, the button's label switches to the midway text; the test waits for that
        // before it clicks.
        TestApp.idleUntil { text(summary, R.id.tv_sign_out_nsos).contains("中途") }

        summary.findViewById<View>(R.id.tv_sign_out_nsos).performClick()
        val midway = TestApp.next<MidwaySignOutActivity>()
        // This first confirm is made before any reason is picked. After one second of main-looper
        // time, the backend already shows status "7", while the page stays open.
        midway.findViewById<View>(R.id.btn_confirm_sign_out).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("7", TestApp.backend.orderStatus(ORDER))

        var signedOut: String? = null
        LiveDataBus.getInstance().with("SIGN_OUT_SUCCESS", String::class.java).observe(midway) { signedOut = it }
        // The third reason is picked, then confirm is pressed again. This finishes the page, moves
        // the order to "9" and posts the order id on the bus.
        midway.findViewById<View>(R.id.tv_third_reason).performClick()
        midway.findViewById<View>(R.id.btn_confirm_sign_out).performClick()
        TestApp.idleUntil { midway.isFinishing }
        assertEquals("9", TestApp.backend.orderStatus(ORDER))
        assertEquals(ORDER, signedOut)
    }

    /** An area's particulars show its counts; its button goes back to the feedback tabs. */
    @Test
    fun anAreaShowsItsParticulars() {
        openSummary()
        // Child 1 is the second row of the laid-out area list.
        areas().getChildAt(1).findViewById<View>(R.id.rl_order_details).performClick()
        val particulars = TestApp.next<SingOutParticularsActivity>()
        // The particulars have loaded once the section with no comparison photo becomes visible.
        TestApp.idleUntil { particulars.findViewById<View>(R.id.ll_none_comparison_photo_sop).visibility == View.VISIBLE }
        assertEquals("4项", text(particulars, R.id.tv_tip_sop))
        // This button closes the page with RESULT_OK, so the caller can return to the feedback
        // tabs.
        particulars.findViewById<View>(R.id.stv_everday_sop).performClick()
        assertTrue(particulars.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(particulars).resultCode)
    }
}
