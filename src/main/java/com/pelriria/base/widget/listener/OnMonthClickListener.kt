package com.pelriria.base.widget.listener

/**
 * MonthView 的日期点击；month 从 0 开始（同 Calendar.MONTH）
 */
interface OnMonthClickListener {
    /** 点了本月的某天，该天成为选中日期 */
    fun onClickThisMonth(year: Int, month: Int, day: Int)

    /** 点了月初前面显示的上个月的某天 */
    fun onClickLastMonth(year: Int, month: Int, day: Int)

    /** 点了月末后面显示的下个月的某天 */
    fun onClickNextMonth(year: Int, month: Int, day: Int)
}
