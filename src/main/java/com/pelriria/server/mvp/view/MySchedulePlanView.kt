/*
 * Callbacks the schedule presenter drives: the month summary map, each day's first order time with
 * its day details, and the numbered order list for one day.
 */
package com.pelriria.server.mvp.view

import com.google.gson.internal.LinkedTreeMap
import com.pelriria.base.mvp.BaseView
import com.pelriria.http.bean.BookingServiceBean
import com.pelriria.http.bean.MyDayDetailInfoBean
import com.pelriria.http.bean.PlanTimeBean

interface MySchedulePlanView : BaseView {
    fun updateMonthShowView(map: LinkedTreeMap<String, String>)

    fun updateMonthView(plantTimeList: ArrayList<PlanTimeBean>, dailyData: List<MyDayDetailInfoBean>)

    fun updateOrderList(orderListData: ArrayList<BookingServiceBean>)
}
