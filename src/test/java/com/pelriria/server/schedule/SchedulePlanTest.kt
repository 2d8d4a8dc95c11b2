/*
 * Exercises the schedule page opened by its router path for the first account: the month grid's
 * booking count, the order list for a tapped day, and the busy switch. Before each test, setUp
 * resets through TestApp, agrees, initializes the application's SDKs and logs in. Days are chosen
 * relative to LocalDate.now(), so the expected counts are worked out from today's date rather than
 * fixed. Taps on the grid are synthetic touch events placed by working out a day's cell, and after
 * each test the main looper is drained.
 */
package com.pelriria.server.schedule

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.widget.MonthShowView
import com.pelriria.base.widget.MonthView
import com.pelriria.server.R
import com.pelriria.server.TestApp
import com.pelriria.server.app.ShuApplication
import com.pelriria.server.ui.activity.personal.MySchedulePlanActivity
import com.pelriria.server.ui.dialog.BusyOrNotDialog
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The schedule page and its busy switch. */
@RunWith(RobolectricTestRunner::class)
class SchedulePlanTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()
    }

    /** Pending layout passes run before the test ends, not on the next test's looper. */
    @After
    fun tearDown() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The SDKs are initialized on the Robolectric application after the reset and before the
     * login.
     */
    @Before
    fun setUp() {
        TestApp.reset()
        TestApp.agreed()
        ShuApplication.initSdk(RuntimeEnvironment.getApplication())
        TestApp.loginAs("13800000001")
    }

    /** The page as the work tab's cv_my_appointment opens it. */
    private fun schedule() = TestApp.open<MySchedulePlanActivity>("/order/schedule_plan")

    /** A tap on this day of the month the grid shows. */
    private fun MonthView.tap(day: LocalDate) {
        // Cells count from Sunday: dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so % 7
        // puts Sunday at 0. In a month that starts on a Wednesday (3), day 10 lands in cell 3 + 9
        // = 12, which is row 1, column 5.
        val cell = day.withDayOfMonth(1).dayOfWeek.value % 7 + day.dayOfMonth - 1
        // The tap goes to the cell's centre, with the view split into seven equal columns and six
        // equal rows.
        val x = (cell % 7 + 0.5f) * width / 7
        val y = (cell / 7 + 0.5f) * height / 6
        val now = SystemClock.uptimeMillis()
        // Only an ACTION_UP is dispatched, and the grid's handling of it is what selects the day.
        dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun monthCountsAndTheOrdersOfATappedDay() {
        val page = schedule()
        val today = LocalDate.now()
        // the stand-in's bookings: two today, one tomorrow, a finished one two days ago (the canceled one not counted)
        val thisMonth = listOf(0L, 0L, 1L, -2L).count { today.plusDays(it).month == today.month }
        val middle = page.findViewById<MonthShowView>(R.id.month_show_view_middle)
        // Only bookings in this month count, so near a month's edge one drops out; on the last day
        // of a month, tomorrow is in the next month and thisMonth is 3.
        TestApp.idleUntil { middle.count == thisMonth }

        val orders = page.findViewById<RecyclerView>(R.id.rv_my_schedule_order_list)
        // When the page opens, today's two bookings are listed.
        TestApp.idleUntil { orders.adapter!!.itemCount == 2 }

        // Days 1 to 28 exist in every month, and the first one that is not today, tomorrow,
        // yesterday or two days ago is picked.
        val free = (1..28).map { today.withDayOfMonth(it) }
            .first { d -> listOf(0L, 1L, -1L, -2L).none { today.plusDays(it) == d } }
        page.findViewById<MonthView>(R.id.month_view).tap(free)
        TestApp.idleUntil { orders.adapter!!.itemCount == 0 }
        page.findViewById<MonthView>(R.id.month_view).tap(today)
        TestApp.idleUntil { orders.adapter!!.itemCount == 2 }
    }

    @Test
    fun busySwitchFlipsTheWorkStatusOnConfirm() {
        // The status is read before the page opens, and after confirming it must flip: "1" becomes
        // "0", and any other value becomes "1".
        val before = UserSingleton.getWorkStatus()
        val page = schedule()
        page.findViewById<View>(R.id.schedule_plan_switch).performClick()
        var dialog: BusyOrNotDialog? = null
        TestApp.idleUntil {
            dialog = page.supportFragmentManager.fragments.filterIsInstance<BusyOrNotDialog>().firstOrNull()
            // The dialog is looked up again on each poll until its view exists, because it is
            // added only after the click.
            dialog?.view != null
        }
        dialog!!.requireView().findViewById<View>(R.id.tv_confirm_btn).performClick()
        TestApp.idleUntil { UserSingleton.getWorkStatus() != before }
        assertEquals(if (before == "1") "0" else "1", UserSingleton.getWorkStatus())
    }
}
