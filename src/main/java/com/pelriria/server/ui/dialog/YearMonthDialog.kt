/*
 * Shows a bottom-sheet picker with two scrolling wheels, one for years and one for months, and
 * reports the confirmed choice as a "year.month" string. setDialogFragmentManager must be called
 * first: it configures the dialog, parses the optional starting date into selectedYear and
 * selectedMonth, and stores the listener. When the view is built, convertView fills both adapters,
 * attaches a PickerLayoutManager to each list and scrolls each wheel to the stored selection
 * through setYear and setMonth. Confirm reads the picked positions back from the layout managers
 * and turns them into year and month numbers before dismissing.
 */
package com.pelriria.server.ui.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.pelriria.base.utils.StringUtils
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder
import com.pelriria.server.R
import com.pelriria.server.manager.PickerLayoutManager
import com.pelriria.server.ui.adapter.PickerAdapter
import java.util.Calendar
import java.util.Locale

class YearMonthDialog : BaseLDialog<YearMonthDialog>() {

    private var mYearMonthListener: YearMonthListener? = null

    /**
     * The year wheel holds 101 entries, from 100 years before the current year up to the current
     * year inclusive.
     */
    private val mStartYear = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR) - 100
    private val mEndYear = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR)
    private var selectedYear = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR)
    /**
     * Calendar.MONTH counts from 0, so adding 1 matches the 1 to 12 labels of the month wheel.
     */
    private var selectedMonth = Calendar.getInstance(Locale.CHINA).get(Calendar.MONTH) + 1
    private lateinit var mYearAdapter: PickerAdapter
    private lateinit var mMonthAdapter: PickerAdapter

    private lateinit var mYearManager: PickerLayoutManager
    private lateinit var mMonthManager: PickerLayoutManager

    private lateinit var mYearView: RecyclerView
    private lateinit var mMonthView: RecyclerView

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {

            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                mYearView = holder.getView(R.id.rv_date_year)
                mMonthView = holder.getView(R.id.rv_date_month)

                mYearAdapter = PickerAdapter(context)
                mMonthAdapter = PickerAdapter(context)

                // Years are listed newest first, so a position maps to mEndYear - position
                val mCurrentYear = mutableListOf<String>()
                for (i in mEndYear downTo mStartYear) mCurrentYear.add(i.toString())

                val mMonth = mutableListOf<String>()
                for (i in 1..12) mMonth.add(i.toString())

                mYearAdapter.setData(mCurrentYear)
                mMonthAdapter.setData(mMonth)

                mYearManager = PickerLayoutManager.Builder(context)
                    .setMaxItem(5)
                    .setDefaultColor(Color.parseColor("#80000000"))
                    .setSelectedColor(Color.parseColor("#0AC86F"))
                    .build()

                mMonthManager = PickerLayoutManager.Builder(context)
                    .setMaxItem(5)
                    .setDefaultColor(Color.parseColor("#80000000"))
                    .setSelectedColor(Color.parseColor("#0AC86F"))
                    .build()

                mYearView.layoutManager = mYearManager
                mMonthView.layoutManager = mMonthManager

                mYearView.adapter = mYearAdapter
                mMonthView.adapter = mMonthAdapter

                // These run only after the adapters are set, because setYear and setMonth clamp
                // against the adapter counts.
                setYear(selectedYear)
                setMonth(selectedMonth)

                holder.getView<ImageView>(R.id.iv_cancel).setOnClickListener { dialog.dismiss() }
                holder.getView<TextView>(R.id.tv_confirm).setOnClickListener {
                    // Positions map back to values: year position 3 gives mEndYear - 3 and month
                    // position 4 gives 5, with no zero padding, in the same dot form that
                    // parseYearAndMonth reads.
                    mYearMonthListener?.onDateSelected(
                        "${mEndYear - mYearManager.pickedPosition}.${mMonthManager.pickedPosition + 1}"
                    )

                    dialog.dismiss()
                }
            }

        }

    }

    /**
     * Only valid after convertView has set the lateinit views and adapters. A year newer than
     * mEndYear gives a negative index and clamps to 0; a year older than mStartYear clamps to the
     * last, oldest entry.
     */
    fun setYear(year: Int) {
        var index = mEndYear - year
        if (index < 0) {
            index = 0
        } else if (index > mYearAdapter.count - 1) {
            index = mYearAdapter.count - 1
        }
        mYearView.scrollToPosition(index)
    }

    /**
     * Same rule as setYear: month 13 gives index 12 and clamps to 11, and month 0 gives -1 and
     * clamps to 0.
     */
    fun setMonth(month: Int) {
        var index = month - 1
        if (index < 0) {
            index = 0
        } else if (index > mMonthAdapter.count - 1) {
            index = mMonthAdapter.count - 1
        }
        mMonthView.scrollToPosition(index)
    }

    fun setDialogFragmentManager(
        fragmentManager: FragmentManager,
        selectedDate: String? = null,
        yearMonthListener: YearMonthListener
    ): YearMonthDialog {
        setFragmentManager(fragmentManager)
        setWidthScale(1.0f)
        setCancelableOutside(false)
        setCancelableAll(false)
        setGravity(Gravity.BOTTOM)
        setBackgroundDrawableRes(0)
        setAnimStyle(R.style.BottomDialogAnimStyle)
        setFullScreenOrNot(false)
        // Parsing only updates the stored selection here; the wheels are positioned from it later,
        // in convertView.
        parseYearAndMonth(selectedDate)
        mYearMonthListener = yearMonthListener
        return this@YearMonthDialog
    }

    // Expects a date in the form "year.month"; malformed input keeps the current selection
    private fun parseYearAndMonth(date: String?) {
        try {
            if (StringUtils.isNotEmpty(date)) {
                val resultList = date!!.split(".")
                // A string without a dot sets the year here and then fails on index 1, so only the
                // month keeps its previous value.
                selectedYear = resultList[0].toInt()
                selectedMonth = resultList[1].toInt()
            }
        } catch (_: Exception) {

        }
    }

    override fun layoutRes(): Int {
        return R.layout.dialog_year_month
    }

    override fun layoutView(): View? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface YearMonthListener {
        fun onDateSelected(selectedDate: String)
    }

}
