/*
 * Receives a year-month picked in YearMonthDialog as the end date of one WorkDescription. The
 * activity's checkStartAndEndDateAvailable is called with false to mark the end date. If it
 * accepts, the text view shows the date in black80 and workEndStr is updated; otherwise a toast
 * appears and nothing changes.
 */
package com.pelriria.server.ui.activity.personal

import android.widget.TextView

import com.pelriria.http.bean.WorkDescription
import com.pelriria.server.R
import com.pelriria.server.ui.dialog.YearMonthDialog
import com.pelriria.server.utils.toast.ToastUtil

class SelectEndDateListener(
    private val activity: MyIntroductionActivity,
    private val workDescription: WorkDescription,
    private val endDateView: TextView
) : YearMonthDialog.YearMonthListener {
    override fun onDateSelected(selectedDate: String) {
        if (activity.checkStartAndEndDateAvailable(workDescription, selectedDate, false)) {
            endDateView.setTextColor(activity.resources.getColor(R.color.black80))
            endDateView.text = selectedDate
            workDescription.workEndStr = selectedDate
        } else {
            ToastUtil.showToast(activity.resources.getString(R.string.end_time_not_available_tip))
        }
    }
}
