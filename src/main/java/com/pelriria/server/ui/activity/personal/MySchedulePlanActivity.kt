/*
 * Shows a service worker's monthly schedule: three month tabs with order counts, a month calendar
 * marked with each day's first visit time, and a list of the orders for the selected day. On
 * start, OrderModel's month-count query fills the tabs and then asks for the current month's day
 * details. That reply is cached in mOrderListData and mPlantTimeMap; every later day click filters
 * the cache locally without another request. Row actions from CommonWorkDelegate open dialogs, the
 * web page for changing visit time, the map picker or the phone dialog. Results come back through
 * LiveData observers registered in initView.
 */
package com.pelriria.server.ui.activity.personal

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.internal.LinkedTreeMap
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.TimeUtils
import com.pelriria.base.utils.getModel
import com.pelriria.base.widget.MonthShowView
import com.pelriria.base.widget.dialog.CommonSingleContentDialog
import com.pelriria.base.widget.listener.OnMonthClickListener
import com.pelriria.configure.APILibAPP
import com.pelriria.http.bean.MyDayDetailInfoBean
import com.pelriria.http.bean.PlanTimeBean
import com.pelriria.http.bean.WorkOrderInfo
import com.pelriria.http.model.AccountModel
import com.pelriria.http.model.CommonModel
import com.pelriria.http.model.OrderModel
import com.pelriria.http.model.ServiceEngineModel
import com.pelriria.http.model.changeVisitTimeLiveBusKey
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivityMySchedulePlanBinding
import com.pelriria.server.ui.adapter.order.CommonWorkDelegate
import com.pelriria.server.ui.dialog.BusyOrNotDialog
import com.pelriria.server.ui.dialog.SelectMapDialog
import com.pelriria.server.ui.dialog.ServiceEnginePhoneDialog
import com.pelriria.server.utils.toast.ToastUtil
import com.pelriria.server.web.WebViewActivity
import qiu.niorgai.StatusBarCompat
import java.util.Calendar

/**
 * Registered with ARouter, so other screens open it by this path string rather than by class.
 */
@Route(path = "/order/schedule_plan")
class MySchedulePlanActivity : BaseDataBindingActivity<ActivityMySchedulePlanBinding, OrderModel>() {

    /**
     * objId saved by dialUserPhone so the phone dialog's privacy-number request, which runs later,
     * can send it; it is empty when the order id was null or empty.
     */
    private var requestPrivacyPhoneObjId: String = ""

    private val accountModel by lazy {
        getModel(AccountModel::class.java)
    }

    private val commonModel by lazy {
        getModel(CommonModel::class.java)
    }

    private val serviceEngineModel by lazy {
        getModel(ServiceEngineModel::class.java)
    }

    /**
     * Whole month of day groups from the last day-detail reply, one entry per date in
     * distributionType; day clicks filter this cache instead of querying again.
     */
    private val mOrderListData: ArrayList<MyDayDetailInfoBean> = arrayListOf()
    private val mPlantTimeList: ArrayList<PlanTimeBean> = arrayListOf()
    /**
     * Day of month mapped to the start time of that day's first order, handed to the calendar to
     * mark days; entries whose date could not be parsed go under key 0.
     */
    private val mPlantTimeMap: HashMap<Int, PlanTimeBean> = hashMapOf()
    /**
     * The same list object is given to the adapter as its items in initRecycleView, so it is only
     * cleared and refilled in place; reassigning it would leave the adapter showing the old list.
     */
    private var workOrderInfoList: MutableList<WorkOrderInfo> = arrayListOf()
    private val workOrderAdapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * The scene string passed here lets the shared delegate tell this screen apart from its other
     * uses.
     */
    private val commonWorkOrderDelegate: CommonWorkDelegate by lazy {
        CommonWorkDelegate("WORK_SCENE_MY_SCHEDULE_PLAN")
    }

    /**
     * Makes the status bar translucent and switches it to light mode so the content draws beneath
     * it.
     */
    override fun initCustomerStatus() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
    }

    override fun initView() {
        mBinding.listener = this
        // Rounds only the two top corners by 15dp each; the bottom corners stay square.
        mBinding.clMyScheduleBody.background = GradientDrawableBuilder(resources.getColor(R.color.white))
            .shape(GradientDrawable.RECTANGLE)
            .cornerRadii(DisplayUtil.dip2px(15),DisplayUtil.dip2px(15),0F,0F)
            .build()
        // Calendar.MONTH is zero-based, so the calendar view is fed it unchanged while the tabs
        // convert it to 1–12 in initMonthShowView.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        initMonthView(year, month, calendar.get(Calendar.DAY_OF_MONTH))
        initMonthShowView(year, month)
        initRecycleView()
        // The delegate must be registered before any data arrives, otherwise the adapter has no
        // binder for WorkOrderInfo items.
        registerAdapter()
        registerLivingData()
        mBinding.tvMySchedulePlanTitle.getLeftIconBtnView().setOnClickListener {
            finish()
        }
        changeBusyModeText()
        // Starts the load chain: its result reaches monthNumberQueryResult, whose observer then
        // requests the current month's day details.
        mModel.getMonthNumberInfo()
        // 更改上门时间
        LiveDataBus.getInstance()
            .with("CHANGE_VISITING_TIME_MY_SCHEDULE", String::class.java)
            .observe(this) {
                // The web page for changing visit time reports the changed order's id on this key.
                // Each matching row is reset in place and redrawn, and no reload happens.
                if (StringUtils.isNotEmpty(it)) {
                    workOrderInfoList.forEachIndexed { i, workOrderInfo ->
                        if (it == workOrderInfo.workOrderId) {
                            workOrderInfo.housekeepingLimitNumber = "1"
                            workOrderInfo.isChangeVisiting = "0"
                            workOrderAdapter.notifyItemChanged(i)
                        }
                    }
                }
            }
    }

    /**
     * Preselects today and shows its month; a day click only refilters the cached orders for the
     * newly selected day, and clicks on neighbouring months' days are ignored.
     */
    private fun initMonthView(year: Int, month: Int, day: Int) {
        mBinding.monthView.setSelectYearMonth(year, month, day)
        mBinding.monthView.setDate(year, month)
        mBinding.monthView.setOnDateClickListener(object : OnMonthClickListener {
            override fun onClickThisMonth(year: Int, month: Int, day: Int) {
                updateOrderList()
            }

            override fun onClickLastMonth(year: Int, month: Int, day: Int) {

            }

            override fun onClickNextMonth(year: Int, month: Int, day: Int) {

            }

        })
    }

    private fun initRecycleView() {
        mBinding.rvMyScheduleOrderList.layoutManager = LinearLayoutManager(this)
        mBinding.rvMyScheduleOrderList.adapter = workOrderAdapter
        workOrderAdapter.items = workOrderInfoList
        // Nested scrolling is turned off so the list scrolls with the page around it.
        mBinding.rvMyScheduleOrderList.isNestedScrollingEnabled = false
    }

    private fun registerAdapter() {
        commonWorkOrderDelegate.mItemListener = object : CommonWorkDelegate.RecyclerViewItemListener {

            override fun obtainFirstItemView(orderCardView: View) {

            }

            override fun deleteWorkOrder(objId: String?, position: Int) {

            }

            // Passes both the order id and its type to the detail screen as route extras.
            override fun jumpToOrderDetail(objId: String?, tyep: String?) {
                ARouter.getInstance()
                    .build("/order/work_order_detail")
                    .withString("objId", objId)
                    .withString("type", tyep)
                    .navigation()
            }

            // Same-day check in change mode: a past visit, or one due within the hour, gets an
            // explanation dialog. Any later visit opens the web page, first pointing
            // changeVisitTimeLiveBusKey at the key observed in initView so the page's result
            // returns to this screen.
            override fun changeVisitTime(workId: String?, visitingTimeStamp: String?) {

                val type = checkCurrentOrderCanDoService(visitingTimeStamp, true)
                if (type == "before") {
                    CommonSingleContentDialog()
                        .setDialogFragmentManager(
                            this@MySchedulePlanActivity.supportFragmentManager,
                            resources.getString(R.string.change_visiting_time_before_today_tip),
                            0,
                            0,
                            "",
                            resources.getString(R.string.base_understood),
                            object : CommonSingleContentDialog.DialogListener{
                                override fun onConfirmClicked(confirmBtnText: String) {

                                }
                            }
                        ).show()
                } else if (type == "withInAnHour") {
                    CommonSingleContentDialog()
                        .setDialogFragmentManager(
                            this@MySchedulePlanActivity.supportFragmentManager,
                            String.format(resources.getString(R.string.visiting_time_within_an_hour_tip), TimeUtils.formatTimeMillis(visitingTimeStamp, "yyyy/MM/dd")),
                            0,
                            0,
                            "",
                            resources.getString(R.string.base_understood),
                            object : CommonSingleContentDialog.DialogListener{
                                override fun onConfirmClicked(confirmBtnText: String) {

                                }
                            }
                        ).show()
                } else {
                    changeVisitTimeLiveBusKey = "CHANGE_VISITING_TIME_MY_SCHEDULE"
                    // Builds the base H5 url followed by changeVisiteTime?objId=<workId>.
                    WebViewActivity.start(this@MySchedulePlanActivity,
                        StringBuilder()
                            .append(APILibAPP.getBaseH5Url())
                            .append("changeVisiteTime")
                            .apply {
                                this.append("?objId=")
                                this.append(workId)
                            }
                            .toString())
                }

            }

            // Status "7" skips the date check and counts as today. Other orders dated before or
            // after today get a dialog with only an acknowledge button, and today's orders get
            // cancel plus a button that sends the user to the work tab.
            override fun changeWorkStatus(workId: String?, objId: String?, workStatus: String?, visitingTimeStamp: String?, position: Int) {
                var type = ""
                type =  if (workStatus == "7") {
                    "today"
                } else {
                    checkCurrentOrderCanDoService(visitingTimeStamp, false)
                }

                var tip: String
                var cancel: String = ""
                var confirm: String
                // Leaving cancel empty for the before and after cases gives a dialog with no
                // cancel button.
                if (type == "before") {
                    tip = resources.getString(R.string.visiting_time_before_today_tip)
                    confirm = resources.getString(R.string.base_understood)
                } else if (type == "after") {
                    tip = resources.getString(R.string.visiting_time_after_today_tip)
                    confirm = resources.getString(R.string.base_understood)
                } else {
                    tip = resources.getString(R.string.goto_work_tab_do_service_tip)
                    cancel = resources.getString(R.string.common_cancel)
                    confirm = resources.getString(R.string.goto_do_order)
                }

                CommonSingleContentDialog()
                    .setDialogFragmentManager(this@MySchedulePlanActivity.supportFragmentManager, tip, 0, 0, cancel, confirm,
                        object : CommonSingleContentDialog.DialogListener {
                            override fun onConfirmClicked(confirmBtnText: String) {
                                // The confirm label is the only signal of which button was
                                // pressed, so this must stay the same resource as the one set as
                                // confirm above.
                                if (confirmBtnText == resources.getString(R.string.goto_do_order)) {
                                    LiveDataBus.getInstance()
                                        .with("TO_WORK_TAB", String::class.java)
                                        .postValue("toWorkTab")
                                    // Posts the order id and status, empty when null, so the work
                                    // tab can open that order. The activity then finishes, leaving
                                    // that tab in front.
                                    LiveDataBus.getInstance()
                                        .with("GOTO_WORK_TAB_DO_SERVICE", BusStringMsg::class.java)
                                        .postValue(BusStringMsg("", mutableMapOf("workOrderId" to workId.orEmpty(), "workStatus" to workStatus.orEmpty())))
                                    finish()
                                }
                            }

                        }).show()
            }

            override fun noMoreReadThisOrderAnymore(objId: String?, noMoreReadPosition: Int) {

            }

            override fun onNavigationClicked(latitude: String?, longitude: String?, housekeepingLatitude: String?, housekeepingLongitude: String?, village: String?) {
               // Only the customer's latitude, longitude and village go to the map picker; the
               // housekeeping coordinates are not used.
               SelectMapDialog()
                   .setDialogFragmentManager(this@MySchedulePlanActivity.supportFragmentManager, latitude, longitude, village,
                       object : SelectMapDialog.MapSelectedListener{
                           override fun selectedMap(mapName: String) {
                               if (mapName == "tencent") {

                               } else if (mapName == "baidu") {

                               }
                           }

                       }).show()
            }

            override fun takOrder(latitude: String?, longitude: String?, objId: String?, takeOrderPosition: Int) {

            }

            // Saves the id first, because the privacy-number request later made from the phone
            // dialog reads it from the field rather than from this call.
            override fun dialUserPhone(objId: String?) {
                requestPrivacyPhoneObjId = if (objId.isNullOrEmpty()) "" else objId
                serviceEngineModel.queryCurrentOrderPhoneList(objId)
            }

        }
        workOrderAdapter.register(WorkOrderInfo::class.java, commonWorkOrderDelegate)
    }

    /**
     * The tabs hold 1–12 months, so the zero-based month is shifted. Example: month 11 of year Y
     * shows Y/11 on the left, Y/12 in the middle and (Y+1)/1 on the right; month 0 puts (Y−1)/12
     * on the left.
     */
    private fun initMonthShowView(year: Int, month: Int) {
        mBinding.monthShowViewMiddle.setYear(year)
        mBinding.monthShowViewMiddle.setMonth(month + 1)
        mBinding.monthShowViewMiddle.setChoosed(true)
        if (month == 0) {
            mBinding.monthShowViewLeft.setYear(year - 1)
            mBinding.monthShowViewLeft.setMonth(12)
        } else {
            mBinding.monthShowViewLeft.setYear(year)
            mBinding.monthShowViewLeft.setMonth(month)
        }
        if (month == 11) {
            mBinding.monthShowViewRight.setYear(year + 1)
            mBinding.monthShowViewRight.setMonth(1)
        } else {
            mBinding.monthShowViewRight.setYear(year)
            mBinding.monthShowViewRight.setMonth(month + 2)
        }
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.schedule_plan_switch -> {
                // Opens with the current state, where work status "1" means busy. Confirm only
                // sends the request, and the stored status flips later in the
                // updateWorkStatusResult observer. Cancel redraws the switch and texts from the
                // unchanged stored status.
                BusyOrNotDialog()
                    .setDialogFragmentManager(this.supportFragmentManager,
                    UserSingleton.getWorkStatus() == "1",
                    object : BusyOrNotDialog.BusyOrNotListener {
                        override fun onConfirmClicked(btnText: String) {
                            accountModel.updateWorkingStatus()
                        }

                        override fun onCanceled() {
                            changeBusyModeText()
                        }

                    }).show()
            }
            // Tab months are 1–12 and the calendar takes zero-based months, hence month − 1; the
            // same shift is repeated for the middle and right tabs.
            R.id.month_show_view_left -> {
                setShowViewSelected(mBinding.monthShowViewLeft)
                val year = mBinding.monthShowViewLeft.year
                val month = mBinding.monthShowViewLeft.month
                mBinding.monthView.setDate(year, month - 1)
                queryDayDetail(year, month)
            }
            R.id.month_show_view_middle -> {
                setShowViewSelected(mBinding.monthShowViewMiddle)
                val year = mBinding.monthShowViewMiddle.year
                val month = mBinding.monthShowViewMiddle.month
                mBinding.monthView.setDate(year, month - 1)
                queryDayDetail(year, month)
            }
            R.id.month_show_view_right -> {
                setShowViewSelected(mBinding.monthShowViewRight)
                val year = mBinding.monthShowViewRight.year
                val month = mBinding.monthShowViewRight.month
                mBinding.monthView.setDate(year, month - 1)
                queryDayDetail(year, month)
            }
        }
    }

    /**
     * Formats the month as year-MM, for example year Y and month 3 give "Y-03" and month 12 gives
     * "Y-12"; a null month sends an empty string.
     */
    private fun queryDayDetail(year: Int?, month: Int?) {
        var monthStr = if (month != null) {
            if (month < 10) {
                "$year-0$month"
            } else {
                "$year-$month"
            }
        } else {
            ""
        }
        mModel.getDayDetailInfo(monthStr)
    }

    private fun registerLivingData() {
        // After the tab counts are filled, always loads the real current month, whatever tab is
        // selected.
        mModel.monthNumberQueryResult
            .observe(this, Observer {
                it?.let { result ->
                    updateMonthShowView(result)
                    val calendar = Calendar.getInstance()
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH) + 1
                    queryDayDetail(year, month)
                }
            })
        // Both caches are cleared before the null check, so a null reply empties the calendar
        // marks and the list instead of leaving the previous month showing.
        mModel.dayDetailListQueryResult
            .observe(this, Observer { it ->
                mOrderListData.clear()
                mPlantTimeMap.clear()
                it?.let { result ->
                    mOrderListData.addAll(result)
                    result.forEach {
                        // The day is the number after the last "-" of the date, for example
                        // "Y-03-07" gives 7. It stays null when distributionType is null, and a
                        // non-numeric tail throws.
                        val day = it.distributionType?.substring(it.distributionType.lastIndexOf("-") + 1)?.let { value -> Integer.parseInt(value) }
                        it.dayList?.forEachIndexed { index, bean ->
                            if (index == 0) {
                                val startTimeStr = bean.visitingTime
                                if (startTimeStr != null) {
                                    val startTime = startTimeStr.substring(startTimeStr.indexOf(" ") + 1)
                                    val time = PlanTimeBean()
                                    if (day != null) {
                                        time.day = day
                                    }
                                    time.time = startTime
                                    mPlantTimeMap[day ?: 0] = time
                                }
                            }
                            // Every order of the day is normalised here, not just the first.
                            parseHouseKeepingLimitNumber(bean)
                        }
                    }
                }
                updateMonthView(mPlantTimeMap, it ?: emptyList())
            })
        // A non-null result flips the stored status between "1" and "0". The redraw runs either
        // way, so a failed request resets the switch to the stored state.
        accountModel.updateWorkStatusResult
            .observe(this, Observer {
                it?.let { _ ->
                    if (UserSingleton.getWorkStatus() == "1") {
                        UserSingleton.updateWorkStatus("0")
                    } else {
                        UserSingleton.updateWorkStatus("1")
                    }
                }
                changeBusyModeText()
            })
        // Each phone-list reply opens a new dialog. Its privacy option uses the objId saved by
        // dialUserPhone, and its direct option uses the logged-in user's id.
        serviceEngineModel.phoneListLiveData
            .observe(this, Observer { result ->
                ServiceEnginePhoneDialog()
                    .setDialogFragmentManager(this.supportFragmentManager, false,
                        result, object : ServiceEnginePhoneDialog.ServiceEnginePhoneListener {
                            override fun queryPrivacyPhone() {
                                commonModel.queryPrivacyPhone(requestPrivacyPhoneObjId)
                            }

                            override fun userToUser() {
                                commonModel.userToUserPhone(UserSingleton.getUserInfo().userId)
                            }

                        }).show()
            })
        // The order placer's number (userToUser) comes back on its own LiveData.
        listOf(commonModel.privacyPhoneLiveData, commonModel.userToUserLiveData).forEach { phoneLiveData -> phoneLiveData.observe(this, Observer {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call. A
            // failure to start it, such as no dialer app, is silently ignored. An empty number
            // shows a toast saying there is no number to dial.
            if (StringUtils.isNotEmpty(it)) {
                try {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
                } catch (e: Exception) {
                }
            } else {
               ToastUtil.showToast("暂无可拨打的号码")
            }
        }) }

    }

    private fun changeBusyModeText() {
        // apply returns the Boolean itself, so the switch gets the busy flag while the block sets
        // the matching busy or leisure texts.
        mBinding.schedulePlanSwitch.setOpened(
            (UserSingleton.getWorkStatus() == "1").apply {
                if (this) {
                    mBinding.tvBusyModeTip.text = resources.getString(R.string.at_busy)
                    mBinding.tvBusyModeDesc.text = resources.getString(R.string.at_busy_desc)
                    mBinding.tvBusyModeBtnTip.text = resources.getString(R.string.at_busy_btn_tip)
                } else {
                    mBinding.tvBusyModeTip.text = resources.getString(R.string.at_leisure)
                    mBinding.tvBusyModeDesc.text = resources.getString(R.string.at_leisure_desc)
                    mBinding.tvBusyModeBtnTip.text = resources.getString(R.string.at_leisure_btn_tip)
                }
            })
    }

    /**
     * Clears all three tabs before marking one, so at most one stays selected; a null argument
     * leaves none selected.
     */
    private fun setShowViewSelected(monthShowView: MonthShowView?) {
        mBinding.monthShowViewLeft.setChoosed(false)
        mBinding.monthShowViewMiddle.setChoosed(false)
        mBinding.monthShowViewRight.setChoosed(false)
        monthShowView?.setChoosed(true)
    }

    /**
     * Keys look like year-MM and values are order counts as text, for example "Y-03" → "5" sets 5
     * on the tab showing March. Only the month after the first "-" is used.
     */
    private fun updateMonthShowView(map: LinkedTreeMap<String, String>) {
        map.forEach {
            val count = Integer.parseInt(it.value)
            val month = Integer.parseInt(it.key.substring(it.key.indexOf("-") + 1))
            fillMonthShowView(month, count)
        }
    }

    private fun updateMonthView(plantTimeList: ArrayList<PlanTimeBean>, dailyData: List<MyDayDetailInfoBean>) {
        mBinding.monthView.setPlanTimeList(plantTimeList)
        updateOrderList()
    }

    /**
     * Hands the day→time map to the calendar, then rebuilds the list for the day still selected
     * there, since its orders may have changed.
     */
    private fun updateMonthView(plantTimeList: HashMap<Int, PlanTimeBean>, dailyData: List<MyDayDetailInfoBean>) {
        mBinding.monthView.setPlanTimeMap(plantTimeList)
        updateOrderList()
    }

    /**
     * A null or empty list just leaves the adapter list cleared; the full refresh is needed
     * because the item count can change arbitrarily.
     */
    private fun updateOrderList(orderListData: ArrayList<WorkOrderInfo>?) {
        workOrderInfoList.clear()
        if (orderListData == null || orderListData.size == 0) {
        } else {
            workOrderInfoList.addAll(orderListData)
        }
        workOrderAdapter.notifyDataSetChanged()
    }

    /**
     * The calendar's selected month is zero-based, so it is shifted to 1–12 before matching dates.
     */
    private fun updateOrderList() {
        val year = mBinding.monthView.selectYear
        val month = mBinding.monthView.selectMonth
        val day = mBinding.monthView.selectDay
        updateOrderList(year, month + 1, day)
    }

    /**
     * Compares the month number only. The three tabs always hold three different months, so at
     * most one matches, and months outside the tabs are ignored.
     */
    private fun fillMonthShowView(month: Int, count: Int) {
        if (month == mBinding.monthShowViewLeft.month) {
            mBinding.monthShowViewLeft.setCount(count)
        } else if (month == mBinding.monthShowViewMiddle.month) {
            mBinding.monthShowViewMiddle.setCount(count)
        } else if (month == mBinding.monthShowViewRight.month) {
            mBinding.monthShowViewRight.setCount(count)
        }
    }

    /**
     * Builds a zero-padded year-MM-dd key that must match distributionType exactly, for example
     * year Y, month 3 and day 7 give "Y-03-07". A null month or day becomes an empty part, which
     * matches no cached date.
     */
    private fun updateOrderList(year: Int?, month: Int?, day: Int?) {
        var yearStr = "$year"
        var monthStr = if (month != null) {
            if (month < 10) {
                "0$month"
            } else {
                "$month"
            }
        } else {
            ""
        }
        var dayStr = if (day != null) {
            if (day < 10) {
                "0$day"
            } else {
                "$day"
            }
        } else {
            ""
        }
        val selectedDay = "$yearStr-$monthStr-$dayStr"
        val orderList = ArrayList<WorkOrderInfo>()
        mOrderListData.forEach {
            if (it != null) {
                if (it.distributionType.equals(selectedDay)) {
                    it.dayList?.forEach { order ->
                        orderList.add(order)
                    }
                }

            }
        }
        // Labels and spacing are set on the shared WorkOrderInfo objects from the cache, so they
        // carry over when the same day is shown again.
        parseBookingOrderList(orderList)
        updateOrderList(orderList)
    }

    /**
     * Numbers orders from 1 in list order, giving labels "第1单", "第2单" and so on. Only the first
     * item gets the top spacing flag.
     */
    private fun parseBookingOrderList(orderListData: ArrayList<WorkOrderInfo>) {
        orderListData.forEachIndexed { index, workOrderInfoBean ->
            workOrderInfoBean?.workOrderIndex = "第" + (index + 1) + "单"
        }
        if (orderListData.size > 0) {
            orderListData.forEachIndexed { index, bookingOrderInfo ->
                if (index == 0) {
                    bookingOrderInfo.showItemTopSpace = true
                }
            }
        }
    }

    // 判断他的上门时间是today 还是after
    private fun checkCurrentOrderCanDoService(visitingTimeStamp: String?, isChangeVisitingTime: Boolean = false): String {
        // Returns "before", "after", "today" or, only in change mode, "withInAnHour". A null
        // timestamp, one that does not parse as a long, or a failed formatting all count as
        // "before".
        if (visitingTimeStamp == null) {
            return "before"
        } else {
            try {
                // Whole calendar days are compared: year, then month, then day parsed from the
                // yyyy/MM/dd strings. A visit late on an earlier day is therefore "before" even if
                // it was only minutes ago.
                val todayVisitingString = TimeUtils.formatTimeMillis(visitingTimeStamp.toLong(), "yyyy/MM/dd")
                val currentTimeString = TimeUtils.formatTimeMillis(System.currentTimeMillis(), "yyyy/MM/dd")

                if (todayVisitingString != null && currentTimeString != null) {
                    val todayVisitingTime = todayVisitingString.split("/")
                    val currentTime = currentTimeString.split("/")
                    if (Integer.parseInt(todayVisitingTime[0]) > Integer.parseInt(currentTime[0])) {
                        return "after"
                    } else if (Integer.parseInt(todayVisitingTime[0]) < Integer.parseInt(currentTime[0])) {
                        return "before"
                    } else {
                        if (Integer.parseInt(todayVisitingTime[1]) > Integer.parseInt(currentTime[1])) {
                            return "after"
                        } else if (Integer.parseInt(todayVisitingTime[1]) < Integer.parseInt(currentTime[1])) {
                            return "before"
                        } else {
                            if (Integer.parseInt(todayVisitingTime[2]) > Integer.parseInt(currentTime[2])) {
                                return "after"
                            } else if (Integer.parseInt(todayVisitingTime[2]) < Integer.parseInt(currentTime[2])) {
                                return "before"
                            } else {
                                // 改变上门时间 上门上一个小时不能改变上门时间，
                                if (isChangeVisitingTime) {
                                    // A visit already past on the same day
                                    // is "before". One due within the hour is "withInAnHour". One
                                    // more than an hour away is still "today".
                                    if ((visitingTimeStamp.toLong() - System.currentTimeMillis()) <= TimeUtils.HOUR) {
                                        // The difference is computed again here, so a visit
                                        // exactly at the current millisecond, difference 0, counts
                                        // as within the hour and not as past.
                                        if (visitingTimeStamp.toLong() - System.currentTimeMillis() < 0) {
                                            return "before"
                                        } else {
                                            return "withInAnHour"
                                        }
                                    } else {
                                        return "today"
                                    }
                                } else {

                                    // Outside change mode any time on the current day, past or
                                    // future, is "today".
                                    return "today"
                                }

                            }
                        }
                    }
                } else {
                    return "before"
                }
            } catch (e: Exception) {
                return "before"
            }
        }
    }

    /**
     * Keeps a positive number unchanged and turns null, non-numeric or non-positive values into
     * "0", for example "3" stays "3" while "-2" and "abc" become "0".
     */
    private fun parseHouseKeepingLimitNumber(workOrderInfoBean: WorkOrderInfo) {
        try {
            if (workOrderInfoBean.housekeepingLimitNumber == null) {
                workOrderInfoBean.housekeepingLimitNumber = "0"
            } else {
                if (Integer.parseInt(workOrderInfoBean.housekeepingLimitNumber!!) <= 0) {
                    workOrderInfoBean.housekeepingLimitNumber = "0"
                } else {

                }
            }
        } catch (e: Exception) {
            workOrderInfoBean.housekeepingLimitNumber = "0"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_my_schedule_plan

    override fun initData() {

    }

}
