/*
 * Shows a paged list of service work orders filtered by a status string injected through ARouter,
 * and lets each row open details, reschedule a visit, start work, call, navigate or be deleted.
 * initRecyclerView binds the adapter to one shared mutable list and listens on a bus key built
 * from the status filter. registerAdapter wires the row delegate's callbacks, registerLivingData
 * observes the view-model results that fill or shrink that list, and getData requests the current
 * page. Rescheduling and starting work are gated by checkCurrentOrderCanDoService, which compares
 * the appointment's calendar date with today. The delete and phone flows store a position or id in
 * a field before the request, so the later result observer knows which row or order it belongs to.
 */
package com.pelriria.server.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.TimeUtils
import com.pelriria.base.utils.getModel
import com.pelriria.base.widget.dialog.CommonSingleContentDialog
import com.pelriria.configure.APILibAPP
import com.pelriria.http.bean.WorkOrderInfo
import com.pelriria.http.bean.WorkOrderPage
import com.pelriria.http.model.CommonModel
import com.pelriria.http.model.ServiceEngineModel
import com.pelriria.http.model.changeVisitTimeLiveBusKey
import com.pelriria.server.R
import com.pelriria.server.ui.adapter.order.CommonWorkDelegate
import com.pelriria.server.ui.dialog.SelectMapDialog
import com.pelriria.server.ui.dialog.ServiceEnginePhoneDialog
import com.pelriria.server.utils.toast.ToastUtil
import com.pelriria.server.web.WebViewActivity

/**
 * 工单列表
 */
@Route(path = "/order/work_order_list")
class WorkOrderListFragment : BaseOrderListFragment() {
    /**
     * Injected by ARouter from the route extras. It is used both as the query filter and as the
     * suffix of the reschedule bus key, so fragments with different filters listen on distinct
     * keys.
     */
    @Autowired(name = "workOrderStatusList")
    @JvmField
    var workOrderStatusList: String = ""

    /**
     * Assigned in initRecyclerView; because it is lateinit, reading it before then throws.
     */
    private lateinit var changeVisitTimeBusKey: String
    /**
     * This is the same instance the adapter holds as its items, so any change here needs a
     * matching notify call on workOrderAdapter before it shows on screen.
     */
    private lateinit var workOrderList: MutableList<WorkOrderInfo>
    private val workOrderAdapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Row index recorded by deleteWorkOrder and read by the delete-result observer. Only one
     * pending delete is tracked, so a second request overwrites the first.
     */
    private var deleteOrderPosition = -1
    /**
     * Holds the order id from the last dial request, so the privacy-phone query triggered later
     * from the dialog targets the same order.
     */
    private var requestPrivacyPhoneObjId: String = ""
    /**
     * Created lazily on first use in registerAdapter, with a fixed scene string passed to the
     * delegate.
     */
    private val commonWorkOrderDelegate: CommonWorkDelegate by lazy {
        CommonWorkDelegate("WORK_SCENE_SERVICE_WORK_ORDER")
    }
    private val commonModel: CommonModel by lazy { getModel(CommonModel::class.java) }
    private val serviceEngineModel: ServiceEngineModel by lazy {
        getModel(ServiceEngineModel::class.java)
    }

    /**
     * The bus key is built before it is observed, and the list is installed before any query
     * result can arrive.
     */
    override fun initRecyclerView() {
        super.initRecyclerView()
        //监听选择修改上门时间
        changeVisitTimeBusKey = "CHANGE_VISITING_TIME_SERVICE_ORDER$workOrderStatusList"
        mBinding.rvOrderList.layoutManager = LinearLayoutManager(activity)
        mBinding.rvOrderList.adapter = workOrderAdapter
        //初始化工单列表数据
        workOrderList = ArrayList(10)
        // From here on, workOrderList must be mutated and never reassigned, or the adapter would
        // keep rendering the old list.
        workOrderAdapter.items = workOrderList
        //监听修改上门时间
        LiveDataBus.getInstance().with(changeVisitTimeBusKey, String::class.java)
            .observe(this, Observer {
                // The bus value is matched against workOrderId. Every matching row, duplicates
                // included, gets its limit and change flags updated in place, and only that row is
                // redrawn instead of reloading the page.
                if (StringUtils.isNotEmpty(it)) {
                    workOrderList.forEachIndexed { index, item ->
                        if (item.workOrderId == it) {
                            item.housekeepingLimitNumber = "1"
                            item.isChangeVisiting = "0"
                            //刷新这行item
                            workOrderAdapter.notifyItemChanged(index)
                        }
                    }
                }
            })
    }

    /**
     * Sets the delegate's listener and then registers the delegate, so every WorkOrderInfo item is
     * rendered and handled by it.
     */
    override fun registerAdapter() {
        super.registerAdapter()
        //Common工单
        commonWorkOrderDelegate.mItemListener = object :
            CommonWorkDelegate.RecyclerViewItemListener {
            override fun jumpToOrderDetail(objId: String?, type: String?) {
                // Opens the detail route with objId and type; null values are passed through
                // unchanged.
                ARouter.getInstance().build("/order/work_order_detail").withString("objId", objId)
                    .withString("type", type)
                    .navigation()
            }

            //修改上门时间
            override fun changeVisitTime(workId: String?, visitingTimeStamp: String?) {
                // Passing true enables the one-hour rule for appointments that fall today.
                val checkVisitingTimePosition = checkCurrentOrderCanDoService(visitingTimeStamp, true)
                // Past appointments, and same-day ones less than an hour away, only get an
                // informational dialog whose confirm handler does nothing.
                if (checkVisitingTimePosition == "before") {
                    CommonSingleContentDialog().setDialogFragmentManager(
                        childFragmentManager,
                        resources.getString(R.string.change_visiting_time_before_today_tip),
                        0,
                        0,
                        "",
                        resources.getString(R.string.base_understood),
                        object : CommonSingleContentDialog.DialogListener {
                            override fun onConfirmClicked(confirmBtnText: String) {
                            }
                        }).show()
                } else if (checkVisitingTimePosition == "withInAnHour") {
                    // The tip is filled with the appointment date formatted as yyyy/MM/dd.
                    CommonSingleContentDialog().setDialogFragmentManager(
                        childFragmentManager,
                        String.format(
                            resources.getString(R.string.visiting_time_within_an_hour_tip),
                            TimeUtils.formatTimeMillis(
                                visitingTimeStamp,
                                "yyyy/MM/dd"
                            )
                        ),
                        0,
                        0,
                        "",
                        resources.getString(R.string.base_understood),
                        object : CommonSingleContentDialog.DialogListener {
                            override fun onConfirmClicked(confirmBtnText: String) {
                            }
                        }).show()
                } else {
                    //请求修改上门时间
                    changeVisitTimeLiveBusKey = changeVisitTimeBusKey
                    // The preceding assignment points the shared changeVisitTimeLiveBusKey at this
                    // fragment's own key before the page opens. The URL is the base H5 URL plus
                    // the path and objId; for example, workId "A1" appends
                    // "changeVisiteTime?objId=A1", while a null workId appends "null".
                    var orderVisitTimeH5Url = APILibAPP.getBaseH5Url()
                    orderVisitTimeH5Url += ("changeVisiteTime" + "?objId=" + workId)
                    // Nothing opens when the fragment is detached and activity is null.
                    activity?.let {
                        WebViewActivity.start(it, orderVisitTimeH5Url)
                    }
                }
            }

            //修改工单状态
            override fun changeWorkStatus(
                workId: String?,
                objId: String?,
                workStatus: String?,
                visitingTimeStamp: String?,
                position: Int
            ) {
                //检查预约时间是否是今天
                val status = if (workStatus == "7") {
                    //状态为7时按今天处理
                    "today"
                } else {
                    // For any status other than "7", the check runs without the one-hour rule and
                    // returns "before", "after" or "today".
                    checkCurrentOrderCanDoService(visitingTimeStamp)
                }
                // "before" and "after" get a single understood button with an empty cancel text.
                // Every other result gets both a cancel button and a go-to-work button.
                var dailyTip = ""
                var deniedButton = ""
                var confirmButtonText = ""
                if (status == "before") {
                    dailyTip = resources.getString(R.string.visiting_time_before_today_tip)
                    confirmButtonText = resources.getString(R.string.base_understood)
                } else if (status == "after") {
                    dailyTip = resources.getString(R.string.visiting_time_after_today_tip)
                    confirmButtonText = resources.getString(R.string.base_understood)
                } else {
                    dailyTip = resources.getString(R.string.goto_work_tab_do_service_tip)
                    deniedButton = resources.getString(R.string.common_cancel)
                    confirmButtonText = resources.getString(R.string.goto_do_order)
                }
                // The dialog hands back the clicked button's text, and comparing it with
                // goto_do_order separates the today case from the understood-only cases.
                CommonSingleContentDialog().setDialogFragmentManager(
                    childFragmentManager,
                    dailyTip,
                    0,
                    0,
                    deniedButton,
                    confirmButtonText,
                    object : CommonSingleContentDialog.DialogListener {
                        override fun onConfirmClicked(confirmBtnText: String) {
                            //跳转到工作台
                            if (confirmBtnText == resources.getString(R.string.goto_do_order)) {
                                // Two bus messages are posted in order: one to switch to the work
                                // tab, and one carrying the order id and status for the tab to
                                // open, with nulls sent as "". The host activity is then finished.
                                LiveDataBus.getInstance().with("TO_WORK_TAB", String::class.java)
                                    .postValue("toWorkTab")
                                //指定在工作台哪个子tab
                                LiveDataBus.getInstance()
                                    .with("GOTO_WORK_TAB_DO_SERVICE", BusStringMsg::class.java)
                                    .postValue(
                                        BusStringMsg(
                                            "",
                                            mutableMapOf(
                                                "workOrderId" to (workId ?: ""),
                                                "workStatus" to (workStatus ?: "")
                                            )
                                        )
                                    )
                                activity?.finish()
                            }
                        }
                    }).show()
            }

            //工程联系电话
            override fun dialUserPhone(objId: String?) {
                // Saved for the later privacy-phone query; the phone list itself arrives
                // asynchronously on phoneListLiveData.
                requestPrivacyPhoneObjId = objId ?: ""
                serviceEngineModel.queryCurrentOrderPhoneList(objId)
            }

            //导航
            override fun onNavigationClicked(
                latitude: String?,
                longitude: String?,
                housekeepingLatitude: String?,
                housekeepingLongitude: String?,
                village: String?
            ) {
                // The map picker receives only latitude, longitude and village.
                SelectMapDialog().setDialogFragmentManager(
                    childFragmentManager,
                    latitude,
                    longitude,
                    village,
                    object : SelectMapDialog.MapSelectedListener {
                        override fun selectedMap(mapName: String) {
                            if (mapName == "tencent") {
                            } else if (mapName == "baidu") {
                            }
                        }
                    }
                ).show()
            }

            override fun noMoreReadThisOrderAnymore(objId: String?, noMoreReadPosition: Int) {
            }

            //删除工单
            override fun deleteWorkOrder(objId: String?, position: Int) {
                // The position is saved before the request so the delete observer can remove that
                // index when the result arrives.
                showLoading()
                deleteOrderPosition = position
                mModel.deleteWorkOrder(objId)
            }

            override fun takOrder(latitude: String?, longitude: String?, objId: String?, takeOrderPosition: Int) {
            }

            override fun obtainFirstItemView(orderCardView: View) {
            }

        }
        workOrderAdapter.register(WorkOrderInfo::class.java, commonWorkOrderDelegate)
    }

    /**
     * Wires four observers: the page result, the delete result, the project phone list and the
     * privacy phone number. All are tied to this fragment's lifecycle.
     */
    override fun registerLivingData() {
        super.registerLivingData()
        // Create the observer which updates the UI.
        val workOrderListObserver = Observer<WorkOrderPage?> {
            // Loading, refresh and load-more indicators are stopped even when the page is null. A
            // null page leaves the list untouched.
            hideLoading()
            refreshFinish()
            loadMoreFinish()
            if (it != null) {
                // On page 1 the old rows are cleared before appending; later pages append to the
                // existing list.
                if (index == 1) {
                    workOrderList.clear()
                }
                if (CollectionUtils.isNotEmpty(it.records)) {
                    // Each record's limit is normalized before it is added.
                    for (info in it.records!!) {
                        //修正上门时间修改次数限制
                        parseHouseKeepingLimitNumber(info)
                        //添加case的工单
                        workOrderList.add(info)
                    }
                }
                // If the merged list is empty, the status layout switches to state 4 and the rest
                // is skipped, including the notify call.
                if (CollectionUtils.isEmpty(workOrderList)) {
                    statusManager.changeUiStatus(4)
                    return@Observer
                }

                // The flag is set on the first row object. It is not cleared from rows that later
                // stop being first.
                if (workOrderList.size > 0) {
                    //第一条显示顶部间距
                    workOrderList[0].showItemTopSpace = true
                }
                // A full page means more may exist. For example, with defaultSize 10, a page of 10
                // records keeps load-more enabled, while a page of 7 disables it.
                if (!CollectionUtils.isEmpty(it.records)
                    && it.records!!.size >= defaultSize
                ) {
                    setNoMoreData(false)
                } else {
                    setNoMoreData(true)
                }
                workOrderAdapter.notifyDataSetChanged()
                //滑动到顶部
                if (index == 1) {
                    // Posted so the scroll runs after the RecyclerView has processed the data
                    // change.
                    mBinding.rvOrderList.post {
                        mBinding.rvOrderList.scrollToPosition(0)
                    }
                }
            }
        }
        // Observe the LiveData, passing in this fragment as the LifecycleOwner and the observer.
        mModel.workOrderListQueryResult.observe(this, workOrderListObserver)

        // Create the observer which updates the UI.  删除工单
        val deleteWorkOrderObserver = Observer<Any?> {
            hideLoading()
            // The guard skips removal when the saved position is not below the list size, for
            // instance if the list shrank after the request. The row is removed locally without
            // reloading the page.
            if (deleteOrderPosition < workOrderList.size) {
                workOrderList.removeAt(deleteOrderPosition)
                workOrderAdapter.notifyItemRemoved(deleteOrderPosition)
            }
        }
        mModel.workOrderDeleteResult.observe(this, deleteWorkOrderObserver)

        //工程联系电话
        serviceEngineModel.phoneListLiveData.observe(this, Observer {
            // Each phone-list result opens a new dialog. Its privacy option queries with the order
            // id saved in dialUserPhone.
            ServiceEnginePhoneDialog().setDialogFragmentManager(
                childFragmentManager,
                phoneList = it,
                listener = object : ServiceEnginePhoneDialog.ServiceEnginePhoneListener {
                    override fun queryPrivacyPhone() {
                        commonModel.queryPrivacyPhone(requestPrivacyPhoneObjId)

                    }

                    override fun userToUser() {
                        // Uses the logged-in user's id from UserSingleton.
                        commonModel.userToUserPhone(UserSingleton.getUserInfo().userId)
                    }
                }).show()
        })

        // A non-empty number opens the dialer prefilled through a tel: URI; ACTION_DIAL does not
        // place the call itself. Any exception from startActivity, such as having no dialer app,
        // is caught and ignored. An empty or null value shows a toast instead.
        commonModel.privacyPhoneLiveData.observe(this, Observer {
            if (StringUtils.isNotEmpty(it)) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                }
            } else {
                //toast
                ToastUtil.showToast("暂无可拨打的号码")
            }
        })

    }

    /**
     * Shows loading, switches the status layout to state 6, and then queries page index with the
     * status filter. The result arrives through workOrderListQueryResult.
     */
    override fun getData() {
        super.getData()
        showLoading()
        statusManager.changeUiStatus(6)
        //查询工单列表
        mModel.queryServiceWorkOrderListByStatus(index, workOrderStatusList)
    }

    /**
     * appointTime is epoch milliseconds as a string. Both it and the current time are formatted as
     * yyyy/MM/dd and compared as integers by year, then month, then day. The method returns
     * "after", "before" or "today", or "withInAnHour" when the flag is set. For example, with the
     * same year, month 3 against current month 4 gives "before" without looking at the day.
     */
    private fun checkCurrentOrderCanDoService(
        appointTime: String?,
        checkChangeVisitingTime: Boolean = false
    ): String {
        // "before" is also what comes back for null input, an empty formatted date, and any
        // exception, such as a non-numeric timestamp failing toInt or toLong.
        var checkResult = "before"
        if (appointTime == null) {
            return checkResult
        }
        try {
            val orderTimeStr: String =
                TimeUtils.formatTimeMillis(appointTime, "yyyy/MM/dd")
            val today: String? =
                TimeUtils.formatTimeMillis(System.currentTimeMillis(), "yyyy/MM/dd")
            // If the formatted appointment date is empty, checkResult stays "before".
            if (StringUtils.isNotEmpty(orderTimeStr) && today != null) {
                val orderTime = orderTimeStr.split("/")
                val currentTime = today.split("/")
                //先对比年
                if (orderTime[0].toInt() > currentTime[0].toInt()) {
                    checkResult = "after"
                } else if (orderTime[0].toInt() < currentTime[0].toInt()) {
                    checkResult = "before"
                } else {
                    //再对比月
                    if (orderTime[1].toInt() > currentTime[1].toInt()) {
                        checkResult = "after"
                    } else if (orderTime[1].toInt() < currentTime[1].toInt()) {
                        checkResult = "before"
                    } else {
                        //最后对比天
                        if (orderTime[2].toInt() > currentTime[2].toInt()) {
                            checkResult = "after"
                        } else if (orderTime[2].toInt() < currentTime[2].toInt()) {
                            checkResult = "before"
                        } else {
                            // The one-hour rule is only reached when the calendar dates match. An
                            // appointment 30 minutes away that falls after midnight therefore
                            // yields "after" from the day comparison.
                            checkResult = if (checkChangeVisitingTime) {
                                // For an appointment 30 minutes
                                // ahead the gap is 1,800,000, which gives "withInAnHour". A gap of
                                // exactly one hour also counts as within the hour, and a negative
                                // gap gives "before".
                                if (appointTime.toLong() - System.currentTimeMillis() <= TimeUtils.HOUR) {
                                    //预约时间距离当前时间不足1小时
                                    if (appointTime.toLong() - System.currentTimeMillis() < 0) {
                                        //已经超出预约时间了
                                        "before"
                                    } else {
                                        "withInAnHour"
                                    }
                                } else {
                                    //可以完成这个工作
                                    "today"
                                }
                            } else {
                                //可以完成这个工作
                                "today"
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Parsing failures end here with the current checkResult, normally the initial
            // "before".
            return checkResult
        }
        return checkResult
    }

    /**
     * 修正上门时间修改次数限制：为空、无法解析或不大于0时置为"0"
     */
    private fun parseHouseKeepingLimitNumber(workOrderInfoBean: WorkOrderInfo) {
        // For example, "3" is kept, "-2" becomes "0", and "abc" throws NumberFormatException and
        // becomes "0" in the catch.
        try {
            if (workOrderInfoBean.housekeepingLimitNumber == null) {
                workOrderInfoBean.housekeepingLimitNumber = "0"
            } else if (workOrderInfoBean.housekeepingLimitNumber!!.toInt() <= 0) {
                workOrderInfoBean.housekeepingLimitNumber = "0"
            }
        } catch (ex: Exception) {
            workOrderInfoBean.housekeepingLimitNumber = "0"
        }
    }
}
