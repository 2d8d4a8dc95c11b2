/*
 * Receives a year-month picked in YearMonthDialog as the start date of one WorkDescription. The
 * activity's checkStartAndEndDateAvailable is called with true to mark the start date. If it
 * accepts, the text view shows the date in black80 and workStartStr is updated; otherwise a toast
 * appears and nothing changes.
 */
package com.pelriria.server.ui.activity.personal

import android.widget.TextView

import com.pelriria.http.bean.WorkDescription
import com.pelriria.server.R
import com.pelriria.server.ui.dialog.YearMonthDialog
import com.pelriria.server.utils.toast.ToastUtil

class SelectStartDateListener(
    private val activity: MyIntroductionActivity,
    private val workDescription: WorkDescription,
    private val startDateView: TextView
) : YearMonthDialog.YearMonthListener {
    override fun onDateSelected(selectedDate: String) {
        if (activity.checkStartAndEndDateAvailable(workDescription, selectedDate, true)) {
            startDateView.setTextColor(activity.resources.getColor(R.color.black80))
            startDateView.text = selectedDate
            workDescription.workStartStr = selectedDate
        } else {
            ToastUtil.showToast(activity.resources.getString(R.string.start_time_not_available_tip))
        }
    }
}
