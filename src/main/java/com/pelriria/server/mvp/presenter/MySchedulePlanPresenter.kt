/*
 * Drives a monthly schedule screen by asking OrderModel for data and handling the replies that
 * arrive on EventBus as MessageEvents tagged "/order/schedule_plan". A type 0 reply carries the
 * month summary: it is shown, then the day details for the current calendar month are requested. A
 * type 1 reply carries those day details: they are cached in mOrderListData and reduced to one
 * day-and-first-time entry per day with orders for the month view. updateOrderList reads that
 * cache to build a numbered list for one day. The presenter registers on EventBus at construction
 * and stays subscribed until detachView runs.
 */
package com.pelriria.server.mvp.presenter

import androidx.fragment.app.FragmentActivity
import com.google.gson.internal.LinkedTreeMap
import com.pelriria.base.bus.bean.MessageEvent
import com.pelriria.base.mvp.BasePresenter
import com.pelriria.base.utils.getModel
import com.pelriria.http.bean.BookingServiceBean
import com.pelriria.http.bean.MyDayDetailInfoBean
import com.pelriria.http.bean.PlanTimeBean
import com.pelriria.http.model.OrderModel
import com.pelriria.server.mvp.view.MySchedulePlanView
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MySchedulePlanPresenter(val mySchedulePlanView: MySchedulePlanView) : BasePresenter<MySchedulePlanView>() {

    /**
     * The view must also be a FragmentActivity, or this cast throws while the presenter is being
     * constructed.
     */
    private val mModel = (mySchedulePlanView as FragmentActivity).getModel(OrderModel::class.java)

    /**
     * Holds the latest type 1 day details, replaced as a whole on each reply, so updateOrderList
     * only sees the most recently loaded month.
     */
    private val mOrderListData: ArrayList<MyDayDetailInfoBean> = arrayListOf()

    init {
        attachView(mySchedulePlanView)
        EventBus.getDefault().register(this)
    }

    fun queryMonthDetail() {
        mModel.getMonthNumberInfo()
    }

    fun switchBusyMode(isOpened: Boolean?) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        val type = event.type
        val message = event.message
        val data = event.data
        when (message) {
            "/order/schedule_plan" -> {

                when (type) {
                    0 -> {

                        // Unchecked cast: a type 0 reply must carry the map shape Gson builds for
                        // an untyped JSON object.
                        val monthData = data as LinkedTreeMap<String, String>
                        // 更新月底部绑定的数据

                        mView.updateMonthShowView(monthData)

                        // 根据本月数据查询 当前日期所在月份情况
                        val cal = Calendar.getInstance()
                        val year = cal.get(Calendar.YEAR)
                        val month = cal.get(Calendar.MONTH) + 1 // 1-12


                        // The summary reply always leads to the current month's details, whatever
                        // month the summary covered.
                        queryDayDetail(year, month)
                    }
                    1 -> {
                        val monthDetail = data as List<MyDayDetailInfoBean>
                        // Clearing before addAll keeps the cache from mixing days from earlier
                        // replies.
                        mOrderListData.clear()
                        mOrderListData.addAll(monthDetail)

                        val plantTimeList = arrayListOf<PlanTimeBean>()
                        monthDetail.forEach {
                            // The day number is the text after the last dash, so a value ending in
                            // "-07" gives 7; without a dash the whole string is parsed, and
                            // non-numeric text makes toInt throw.
                            val day = it.distributionType?.let { date ->
                                val lastPos = date.lastIndexOf("-")
                                date.substring(lastPos + 1).toInt()
                            }
                            it.dayList?.run {
                                // Only days with at least one entry in dayList produce a
                                // PlanTimeBean.
                                if (size > 0) {

                                    this.get(0).visitingTime?.let { datetime ->
                                        val start = datetime.indexOf(" ")
                                        val time = datetime.substring(start + 1)

                                        // day 订单的日期 time  当天首位订单的时间
                                        val planTimeBean = PlanTimeBean().apply {
                                            // Day is only set when it was parsed; otherwise
                                            // PlanTimeBean keeps its own default.
                                            day?.run { this@apply.day = this }
                                            this@apply.time = time
                                        }
                                        plantTimeList.add(planTimeBean)
                                    }
                                }
                            }
                        }
                        // 更新月视图
                        mView.updateMonthView(plantTimeList, monthDetail)
                    }
                }
            }
        }
    }

    /**
     * close
     */
    override fun detachView() {
        super.detachView()
        // Unregistering stops further events reaching a presenter whose view has been detached.
        EventBus.getDefault().unregister(this)
    }

    fun queryDayDetail(year: Int?, month: Int?) {
        // Month is zero-padded to two digits, so month 3 gives "year-03"; a null month sends an
        // empty string instead of a date.
        val date = if (month == null) "" else if (month < 10) "$year-0$month" else "$year-$month"
        mModel.getDayDetailInfo(date)
    }

    fun updateOrderList(year: Int?, month: Int?, day: Int?) {
        val monthStr = if (month == null) "" else if (month < 10) "0$month" else "$month"
        val dayStr = if (day == null) "" else if (day < 10) "0$day" else "$day"
        // The result must match distributionType exactly, so month 3 and day 5 become "-03-05"; a
        // null month or day leaves that part empty.
        val date = "$year-$monthStr-$dayStr"

        val orderList = arrayListOf<BookingServiceBean>()
        mOrderListData.forEach {
            if (it.distributionType == date) {
                val dayData = it.dayList
                dayData?.forEach {
                }
            }
        }
        parseBookingOrderList(orderList)
        mView.updateOrderList(orderList)
    }

    private fun parseBookingOrderList(orderListData: ArrayList<BookingServiceBean>) {
        // Labels are 1-based, so index 0 becomes "第1单".
        orderListData.forEachIndexed { index, bookingServiceBean ->
            bookingServiceBean.workOrderIndex = "第${index + 1}单"
        }

        // Only the first item is flagged for top spacing; the rest keep their current value.
        if (orderListData.size > 0) {
            orderListData.forEachIndexed { index, bookingServiceBean ->
                if (index == 0) bookingServiceBean.showItemTopSpace = true
            }
        }
    }

}
