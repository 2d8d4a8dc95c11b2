/*
 * Draws one month as a fixed 6×7 grid starting on Sunday, filling cells before the 1st and after
 * the last day with the neighbouring months' dates in grey. The displayed year/month and the
 * selected year/month/day are kept apart. setDate changes what is shown and clears plan data, so
 * plan lists must be set after it. The selection draws as a green circle only when it falls in the
 * displayed month. Taps on grey cells are reported as last- or next-month clicks without changing
 * the selection. Taps on this month's days select that day and then report it.
 */
package com.pelriria.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.pelriria.base.widget.listener.OnMonthClickListener
import com.pelriria.http.bean.PlanTimeBean
import java.util.Calendar

/**
 * 排班月历：6 行 7 列（周日开头），前后补上月、下月的日期；选中日期画圆，
 * 有排班的日期在数字下方写首单时间。month 都从 0 开始。
 */
class MonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Readable outside but changed only through setSelectYearMonth, which a tap on a day of this
     * month also calls.
     */
    var selectYear = 0
        private set
    var selectMonth = 0
        private set
    var selectDay = 0
        private set
    private var year = 0
    private var month = 0
    /**
     * Keyed by day of month. A day with no entry or an empty time draws no time label.
     */
    private val planTimes = HashMap<Int, PlanTimeBean>()
    private var listener: OnMonthClickListener? = null

    private fun sp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
    private val dayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = sp(15f) }
    private val timePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER; textSize = sp(10f); color = Color.parseColor("#FF9B00")
    }
    private val selectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#56CE7B") }

    /**
     * Starts with today both selected and shown. Months follow Calendar's zero-based numbering.
     */
    init {
        val now = Calendar.getInstance()
        setSelectYearMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        setDate(selectYear, selectMonth)
    }

    /**
     * Does not change the displayed month, so a day in another month draws no circle until setDate
     * shows that month.
     */
    fun setSelectYearMonth(year: Int, month: Int, day: Int) {
        selectYear = year
        selectMonth = month
        selectDay = day
        invalidate()
    }

    /**
     * 显示的月份；排班标记随之清空
     */
    fun setDate(year: Int, month: Int) {
        this.year = year
        this.month = month
        planTimes.clear()
        invalidate()
    }

    fun setPlanTimeList(list: List<PlanTimeBean>) {
        planTimes.clear()
        // A later entry for the same day replaces an earlier one.
        list.forEach { planTimes[it.day] = it }
        invalidate()
    }

    fun setPlanTimeMap(map: Map<Int, PlanTimeBean>) {
        planTimes.clear()
        planTimes.putAll(map)
        invalidate()
    }

    fun setOnDateClickListener(listener: OnMonthClickListener) {
        this.listener = listener
    }

    private fun calendarOf(year: Int, month: Int) = Calendar.getInstance().apply {
        // clear() drops the current time fields, so only year, month and day 1 are set. Month
        // values outside 0–11 roll over, e.g. month 12 gives January of the next year.
        clear()
        set(year, month, 1)
    }

    /** 第一格之前的空位数（本月 1 号是星期几） */
    private fun leading() = calendarOf(year, month).get(Calendar.DAY_OF_WEEK) - 1

    /**
     * E.g. February 2024 gives 29.
     */
    private fun daysIn(year: Int, month: Int) = calendarOf(year, month).getActualMaximum(Calendar.DAY_OF_MONTH)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height is six sevenths of the width so cells come out square, e.g. width 700 gives
        // 600 unless the parent fixes the height.
        setMeasuredDimension(width, resolveSize(width / 7 * 6, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val cellW = width / 7f
        val cellH = height / 6f
        val lead = leading()
        val days = daysIn(year, month)
        // (month + 11) % 12 is the previous month, wrapping January (0) to December (11) of the
        // year before.
        val lastDays = daysIn(if (month == 0) year - 1 else year, (month + 11) % 12)
        for (cell in 0 until 42) {
            val cx = cellW * (cell % 7) + cellW / 2
            val cy = cellH * (cell / 7) + cellH / 2
            // Maps a cell to a day. If the 1st is a Wednesday, lead is 3 and cell 0 gives day -2,
            // which is shown as 29 when the previous month has 31 days.
            val day = cell - lead + 1
            val inMonth = day in 1..days
            val shown = when {
                day < 1 -> lastDays + day
                // Days past the end wrap to 1, 2, … of the next month.
                day > days -> day - days
                else -> day
            }
            val selected = inMonth && year == selectYear && month == selectMonth && day == selectDay
            // The radius is the cell's shorter side divided by 2.4, leaving a margin inside the
            // cell.
            if (selected) canvas.drawCircle(cx, cy, minOf(cellW, cellH) / 2.4f, selectPaint)
            dayPaint.color = when {
                selected -> Color.WHITE
                inMonth -> Color.parseColor("#333333")
                else -> Color.parseColor("#BDBDBD")
            }
            // Subtracting half of descent plus ascent centres the glyphs on cy, since ascent is
            // negative.
            canvas.drawText(shown.toString(), cx, cy - (dayPaint.descent() + dayPaint.ascent()) / 2, dayPaint)
            val time = if (inMonth) planTimes[day]?.time else null
            // The time sits at the bottom of the cell, raised by the descent so lower strokes stay
            // inside the cell.
            if (!time.isNullOrEmpty()) canvas.drawText(time, cx, cy + cellH / 2 - timePaint.descent(), timePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true for DOWN and MOVE keeps the gesture coming to this view. Only UP is acted
        // on.
        if (event.action != MotionEvent.ACTION_UP) return true
        // coerceIn keeps touches on or past the edges inside the grid.
        val column = (event.x / (width / 7f)).toInt().coerceIn(0, 6)
        val row = (event.y / (height / 6f)).toInt().coerceIn(0, 5)
        val day = row * 7 + column - leading() + 1
        val days = daysIn(year, month)
        when {
            day < 1 -> {
                val last = calendarOf(year, month).apply { add(Calendar.MONTH, -1) }
                // calendarOf plus add handles the year change, e.g. January 2024 gives December
                // 2023. The day is that month's length plus the non-positive day, e.g. day 0 after
                // a 30-day month gives 30.
                listener?.onClickLastMonth(last.get(Calendar.YEAR), last.get(Calendar.MONTH), daysIn(last.get(Calendar.YEAR), last.get(Calendar.MONTH)) + day)
            }
            day > days -> {
                val next = calendarOf(year, month).apply { add(Calendar.MONTH, 1) }
                // E.g. the cell after the 30th of a 30-day month gives day 1 of the next month.
                listener?.onClickNextMonth(next.get(Calendar.YEAR), next.get(Calendar.MONTH), day - days)
            }
            else -> {
                // The selection is updated before the listener runs, so the listener sees the new
                // select fields.
                setSelectYearMonth(year, month, day)
                listener?.onClickThisMonth(year, month, day)
            }
        }
        // Runs any OnClickListener and the accessibility click event after the month listener.
        performClick()
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
