package com.pelriria.server.engine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelriria.base.utils.LiveDataBus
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

/** Jobs 53-55: the sign-out summary of an order in service, its per-area particulars and the midway sign-out. */
@RunWith(RobolectricTestRunner::class)
class SignOutPagesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()
    }

    private lateinit var summary: NewSignOutStatisticActivity

    @Before
    fun setUp() {
        startWithOrderInService()
        summary = TestApp.open("/service_engine/midway_new_sign_out") { withString("workId", ORDER) }
        TestApp.idleUntil { text(summary, R.id.iv_money_nsos).isNotEmpty() && areas().childCount > 1 }
    }

    private fun text(page: Activity, id: Int) = page.findViewById<TextView>(id).text.toString()

    private fun areas() = summary.findViewById<RecyclerView>(R.id.rv_new_sign_out_statstic)

    /** Jobs 53, 54: with tasks left the summary offers the midway sign-out, which ends the order with the reason picked. */
    @Test
    fun theSummaryLeadsToTheMidwaySignOut() {
        assertEquals("150", text(summary, R.id.iv_money_nsos))
        assertEquals("0%", text(summary, R.id.tv_over_serve))
        assertEquals(5, areas().childCount)
        TestApp.idleUntil { text(summary, R.id.tv_sign_out_nsos).contains("中途") }

        summary.findViewById<View>(R.id.tv_sign_out_nsos).performClick()
        val midway = TestApp.next<MidwaySignOutActivity>()
        midway.findViewById<View>(R.id.btn_confirm_sign_out).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("7", TestApp.backend.orderStatus(ORDER))

        var signedOut: String? = null
        LiveDataBus.getInstance().with("SIGN_OUT_SUCCESS", String::class.java).observe(midway) { signedOut = it }
        midway.findViewById<View>(R.id.tv_third_reason).performClick()
        midway.findViewById<View>(R.id.btn_confirm_sign_out).performClick()
        TestApp.idleUntil { midway.isFinishing }
        assertEquals("9", TestApp.backend.orderStatus(ORDER))
        assertEquals(ORDER, signedOut)
    }

    /** Job 55: an area's particulars show its counts; its button goes back to the feedback tabs. */
    @Test
    fun anAreaShowsItsParticulars() {
        areas().getChildAt(1).findViewById<View>(R.id.rl_order_details).performClick()
        val particulars = TestApp.next<SingOutParticularsActivity>()
        TestApp.idleUntil { particulars.findViewById<View>(R.id.ll_none_comparison_photo_sop).visibility == View.VISIBLE }
        assertEquals("4项", text(particulars, R.id.tv_tip_sop))
        particulars.findViewById<View>(R.id.stv_everday_sop).performClick()
        assertTrue(particulars.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(particulars).resultCode)
    }
}
