/*
 * Drives the worker's home work tab. It shows the profile header and the onboarding tasks that
 * gate work (personal info, security fund, toolkit, pre-job training). It also shows today's
 * booking orders and a collapsed service-engine timer strip. Server results arrive through model
 * LiveData and are written into one mutable list that is also the adapter's item list, so each
 * status change edits that list and then notifies the adapter. Cross-screen events come in through
 * LiveDataBus keys and ShuZiBus callbacks. A main-looper TimerHandler runs location polling,
 * delayed dialog work and a one-second timer tick. Engine state such as
 * haveServiceEngineTaskWorking, synchronization and inWorkingServiceBean lives in top-level
 * variables imported from the model package. initView must run first because it creates the
 * handler and the list that the observers use.
 */
package com.pelriria.server.ui.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.pelriria.base.bus.BusCallback
import com.pelriria.base.bus.BusInterface
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.bus.bean.OpenServiceEngineMsg
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.ui.fragment.BaseDataBindingFragment
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.ImageUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.MKUtil
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.getModel
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.basics.ui.dialog.OnDialogDismissListener
import com.pelriria.configure.APILibAPP
import com.pelriria.http.bean.BookingServiceBean
import com.pelriria.http.bean.Details
import com.pelriria.http.bean.LocationMessageBean
import com.pelriria.http.bean.ModuleBean
import com.pelriria.http.bean.SynchronizationDate
import com.pelriria.http.model.CommonModel
import com.pelriria.http.model.OrderModel
import com.pelriria.http.model.PaymentModel
import com.pelriria.http.model.ServiceEngineModel
import com.pelriria.http.model.changeVisitTimeLiveBusKey
import com.pelriria.http.model.hasServiceEngineDialogPackUp
import com.pelriria.http.model.haveServiceEngineTaskWorking
import com.pelriria.http.model.inWorkingServiceBean
import com.pelriria.http.model.needRefreshTodayList
import com.pelriria.http.model.synchronization
import com.pelriria.http.model.serviceEngineCurrentTaskShowingTime
import com.pelriria.http.model.currentSelectedModuleBean
import com.pelriria.http.model.inServiceModuleBean
import com.pelriria.http.model.resetServiceEngineParam
import com.pelriria.server.R
import com.pelriria.server.databinding.FragmentWorkBinding
import com.pelriria.server.ui.adapter.order.WorkDelegate
import com.pelriria.server.ui.dialog.SelectMapDialog
import com.pelriria.server.ui.dialog.ServiceEngineDialog
import com.pelriria.server.ui.dialog.ServiceEnginePhoneDialog
import com.pelriria.server.ui.freshguide.work.WorkApplyToolkitGuideView
import com.pelriria.server.ui.freshguide.work.WorkFundPaymentGuideView
import com.pelriria.server.ui.freshguide.work.WorkImmediatelyStartOffGuideView
import com.pelriria.server.ui.freshguide.work.WorkLocationAndSignGuideView
import com.pelriria.server.ui.freshguide.work.WorkMyAppointmentGuideView
import com.pelriria.server.ui.freshguide.work.WorkPersonalInfoGuideView
import com.pelriria.server.ui.freshguide.work.WorkPreJobTrainGuideView
import com.pelriria.server.ui.freshguide.work.WorkRegisterEntryGuideView
import com.pelriria.server.ui.freshguide.work.WorkStartServiceGuideView
import com.pelriria.server.utils.TencentLocationUtil
import com.pelriria.server.utils.toast.ToastUtil
import com.pelriria.server.web.WebViewActivity
import com.tencent.mm.opensdk.openapi.IWXAPI

import java.lang.ref.WeakReference

@Route(path = "/home/home_work")
class WorkFragment : BaseDataBindingFragment<FragmentWorkBinding>() {

    override val fragmentLayoutId: Int = R.layout.fragment_work

    //服务引擎各模块的用时明细
    private var detailsList: MutableList<Details> = ArrayList()

    //预约池中的预约单列表
    private lateinit var bookingWorkOrderList: MutableList<BookingServiceBean>

    //当天预约单列表的Adapter
    private val bookingWorkOrderAdapter = MultiTypeAdapter()

    //用于预约池列表的Delegate
    private val bookingWorkOrderDelegate: WorkDelegate by lazy { WorkDelegate() }


    //预约单列表中，当前操作预约单的索引位置
    private var currentOperateOrderPosition = -1

    //当前操作的预约单状态
    private var currentOperateOrderStatus: String? = ""
    /**
     * Time parts recomputed by calculateAndResetCostTime each time the counting text is updated.
     */
    var hoursValue: Long = 0
    var minutesValue: Long = 0
    var secondsValue: Long = 0
    /**
     * Epoch seconds at the moment the engine timer was last started from this screen. The
     * module-list observer resets it to 0 when no module is in service.
     */
    private var startTaskTimeSeconds: Long = 0
    var currentShowingTime: Long = 0
    /**
     * True between loadWhenVisible and onPause. The certification-update observer uses it to
     * choose between closing the guide only and rebuilding the middle area.
     */
    private var currentPageIsVisible = false
    /**
     * Starts true and is set back to true on loginSuccess. The first non-empty booking list after
     * that triggers a time-use query for the working order; later lists do not.
     */
    private var currentPageIsFirstVisible = true

    /**
     * Work order id for which the engine dialog and the time and module queries were last opened.
     * openServiceEngineMsg compares against it to decide whether an existing dialog can simply be
     * reopened.
     */
    private var latestUsedWorkId: String? = null

    //待上门的数量
    var visitingCount = 0

    private lateinit var tencentLocationUtil: TencentLocationUtil
    private var bitMap: Bitmap? = null
    private var wxApi: IWXAPI? = null
    /**
     * Set to the tapped row's objId (empty for null) just before the phone list is requested.
     */
    var requestPrivacyPhoneObjId: String = ""
    /**
     * Set when the training web page is opened. The next loadWhenVisible clears it and posts a
     * queryHouseKeepingInfo message to BUS_HOME.
     */
    private var gotoPreJobTrainH5Page = false

    /**
     * Scratch lists that parseBookingOrderList fills on each load to regroup orders: active ones
     * first, then all the rest.
     */
    private val finishedWorkOrderList: MutableList<BookingServiceBean> = ArrayList()
    private val visitingWorkOrderList: MutableList<BookingServiceBean> = ArrayList()
    private val orderModel: OrderModel by lazy { getModel(OrderModel::class.java) }
    internal val commonModel: CommonModel by lazy { getModel(CommonModel::class.java) }
    private val serviceEngineModel: ServiceEngineModel by lazy { getModel(ServiceEngineModel::class.java) }

    override fun initView() {
        mBinding.listener = this
        // The handler and both bus callbacks are set up before the observers are attached, because
        // several observers and callbacks call timerHandler.
        timerHandler = TimerHandler(this)
        ShuZiBus.getDefault().register(shuZiLocationBusCallback)
        ShuZiBus.getDefault().register(shuZiWorkBusCallback)
        resetNeedFinishTaskViewStyle()
        initRecycleView()
        registerAdapter()
        registerLivingData()
        mBinding.tvPreJobTrainingContent.isSelected = true
        mBinding.tvServiceSecurityFundContent.isSelected = true
        mBinding.tvBuyToolkitContent.isSelected = true
        // Assigning the flag draws the original prices struck through.
        mBinding.tvPreJobTrainingOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        mBinding.tvServiceSecurityFundOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        mBinding.tvBuyToolkitOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // Prices render as ￥ plus the highlighted amount plus 元, e.g. ￥30元 with only 30 enlarged
        // and yellow.
        setTargetViewHighLightText("30", mBinding.tvPreJobTrainingNowPrice)
        setTargetViewHighLightText("300", mBinding.tvServiceSecurityFundPrice)
        setTargetViewHighLightText("0", mBinding.tvBuyToolkitNowPrice)
        registerLiveBus()
        resetPageTopData()
        initServiceEngineEntry()
        tencentLocationUtil = TencentLocationUtil()
    }

    /**
     * Subscribes to app-wide LiveDataBus keys for this fragment's lifecycle. Each key is a plain
     * string shared with the screens that post it, so a renamed key on either side leaves the
     * observer without events.
     */
    private fun registerLiveBus() {
        LiveDataBus.getInstance().with("CERTIFICATION_INFO_UPDATED", String::class.java)
            .observe(this, {
                resetPageTopData()
                // When the page is hidden and an engine dialog has been packed up, only the
                // personal-info guide is closed, and only once the user qualifies. In every other
                // case the middle area is rebuilt through changeUiWhenUserInfoUpdated.
                if (!currentPageIsVisible && hasServiceEngineDialogPackUp) {
                    if (canDoJob()) {
                        // -------关闭个人信息完善的引导------
                        LiveDataBus.getInstance()
                            .with("CLOSE_WORK_PERSONAL_INFO_FRESH_GUIDE", Boolean::class.java)
                            .postValue(true)
                    }
                } else {
                    changeUiWhenUserInfoUpdated()
                }
            })

        LiveDataBus.getInstance().with("REFRESH_WORK_TAB_ORDER_LIST", String::class.java)
            .observe(this, {
                // The shared refresh flag is cleared first, since this request is itself the
                // refresh.
                needRefreshTodayList = false
                orderModel.queryBookingList()
            })

        LiveDataBus.getInstance().with("INVOKE_SET_OUT_AGAIN", String::class.java)
            .observe(this, {
                // Retries setting out for currentRequestWorkId. The pack-up and module-list
                // observers also assign a module id to that field, so the value sent depends on
                // which of them ran last.
                orderModel.setOut(currentRequestWorkId)
            })
//-------------------------------------------------------------服务引擎相关--------------------------------------------
        LiveDataBus.getInstance()
            .with("PAUSE_TASK_AND_NOT_INVOKE_METHOD_TO_WORK", String::class.java)
            .observe(this, {
                // Stops the tick loop and clears the in-service module and the saved time text,
                // without calling the pause API.
                haveServiceEngineTaskWorking = false
                serviceEngineEntryStartBtnStyle()
                inServiceModuleId = null
                synchronization = null
                timerHandler.removeMessages(4)
            })

        LiveDataBus.getInstance()
            .with("SIGN_OUT_SUCCESS", String::class.java)
            .observe(this, {
                // The payload is the signed-out work order id. The order is moved to finished, the
                // timer strip is hidden, and any open engine dialog is closed after its task is
                // paused.
                inWorkingServiceBean = null
                hideServiceEnginePackUpUI()
                changeWorkOrderToFinish(it)
                pauseTaskAndDismissServiceEngineDialog()
            })
        LiveDataBus.getInstance()
            .with("GOTO_WORK_TAB_DO_SERVICE", BusStringMsg::class.java)
            .observe(this, {
                // A missing map key falls back to an empty string, and an empty id matches no row.
                // Any exception thrown while looking up or acting on the values is ignored.
                try {
                    if (it.paramsMap != null) {
                        val workOrderId = if (it.paramsMap!!["workOrderId"] != null) {
                            it.paramsMap!!["workOrderId"] ?: ""
                        } else {
                            ""
                        }
                        val workOrderStatus = if (it.paramsMap!!["workStatus"] != null) {
                            it.paramsMap!!["workStatus"] ?: ""
                        } else {
                            ""
                        }
                        // Each row whose id matches is advanced with its own index. The status in
                        // the message must be the row's current status; for example, workStatus 4
                        // triggers setOut.
                        for ((index, bookingBean) in bookingWorkOrderList.withIndex()) {
                            if (StringUtils.isNotEmpty(workOrderId) && workOrderId == bookingBean.workOrderId) {
                                changeWorkOrderStatus(workOrderId, workOrderStatus, index)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            })
        LiveDataBus.getInstance()
            .with("CHANGE_VISITING_TIME_WORK", String::class.java)
            .observe(this, {
                if (StringUtils.isNotEmpty(it)) {
                    // Marks the changed order with housekeepingLimitNumber 1 and isChangeVisiting
                    // 0 and redraws only that row. This key is the same value changeVisitTime
                    // stores in changeVisitTimeLiveBusKey.
                    bookingWorkOrderList.forEachIndexed { index, bookingServiceBean ->
                        if (it == bookingServiceBean.workOrderId) {
                            bookingServiceBean.housekeepingLimitNumber = "1"
                            bookingServiceBean.isChangeVisiting = "0"
                            bookingWorkOrderAdapter.notifyItemChanged(index)
                        }
                    }
                }
            })

        LiveDataBus.getInstance().with("GOTO_SERVICE_ENGINE", OpenServiceEngineMsg::class.java)
            .observe(this, {
                openServiceEngineMsg(it)
            })
        LiveDataBus.getInstance()
            .with("SHOW_SERVICE_ENGINE_PACK_UP", SynchronizationDate::class.java)
            .observe(this, {
                // Collapses the engine into the timer strip on this page. While the task is still
                // running, the time-use query for latestUsedWorkId refreshes module data through
                // the timeUseResult observer.
                showServiceEnginePackUpUI()
                mBinding.tvSelectedModuleName.text = it.moudleName
                currentRequestWorkId = it.moduleId
                if (haveServiceEngineTaskWorking) {
                    serviceEngineEntryPauseBtnStyle()
                    serviceEngineModel.timeUseQuery(latestUsedWorkId)
                } else {
                    serviceEngineEntryStartBtnStyle()
                }
                // Without saved text, the shown time is seeded one below useTimeTotalLong because
                // calculateAndResetCostTime() adds one before formatting. For example, 90 becomes
                // 89, then 90 again, shown as 00:01:30. Text saved at pause time is shown as it
                // is.
                if (TextUtils.isEmpty(synchronization)) {
                    serviceEngineCurrentTaskShowingTime = it.useTimeTotalLong!! - 1L
                    calculateAndResetCostTime()
                } else {
                    mBinding.tvTimeCounting.text = synchronization
                }
            })
        LiveDataBus.getInstance().with("HIDE_SERVICE_ENGINE_DIALOG", String::class.java)
            .observe(this, {
                serviceEngineDialog?.hide()
            })

        LiveDataBus.getInstance()
            .with("REFRESH_WORK_LIST_FIRST_ITEM", Boolean::class.java)
            .observe(this, {
                bookingWorkOrderAdapter.notifyItemChanged(0)
            })


        LiveDataBus.getInstance()
            .with("earnestMoney", Boolean::class.java)
            .observe(this, {
                // Starts payment for the EARNEST_MONEY scene, the same call made by the security
                // fund button.
                PaymentModel.paymentByScene("EARNEST_MONEY", "1")
            })

        LiveDataBus.getInstance()
            .with("pre_job_training", String::class.java)
            .observe(this, {
                // Mirrors the training button. When preTrainPay is 1 it opens the training web
                // page and flags a refresh for the next return; otherwise it starts the
                // PRE_JOB_TRAIN payment.
                if (UserSingleton.getUserInfo().preTrainPay == "1") {
                    gotoPreJobTrainH5Page = true
                    activity?.let {
                        WebViewActivity.start(it, APILibAPP.getBaseH5Url() + "train")
                    }
                } else {
                    PaymentModel.paymentByScene("PRE_JOB_TRAIN", "1")
                }
            })
    }

    /**
     * An existing dialog is reopened only when the requested work order equals latestUsedWorkId. A
     * different order becomes the new latestUsedWorkId and forces a freshly created dialog.
     */
    private fun openServiceEngineMsg(it: OpenServiceEngineMsg) {
        if (latestUsedWorkId != null && latestUsedWorkId == it.workOrderId) {
            showServiceEngineDialog(true)
        } else {
            latestUsedWorkId = it.workOrderId
            showServiceEngineDialog(false)
        }
    }

    private fun resetPageTopData() {
        val userInfo = UserSingleton.getUserInfo()
        // Logged in shows the avatar, name, age text and job number. Logged out shows the default
        // avatar and the not-certified group instead.
        if (UserSingleton.hasLogin()) {
            // -----------------已经登录--------------------
            gone(mBinding.groupNotCertification)
            show(mBinding.groupShowUserInfo)
            //----------头像-------------
            ImageUtil.loadAvatar(APILibAPP.get(), mBinding.ivAvatar, userInfo.headimgurl)
            //-------------姓名---------------
            mBinding.tvUsername.text = userInfo.userName?:""
            //-----------性别和年龄-----------
            mBinding.tvGenderAge.text =
                obtainGenderAndAge(userInfo.sex, userInfo.age)
            //------------编号----------------
            mBinding.tvJobNumber.text =
                if (StringUtils.isNotEmpty(userInfo.jobNo)) "工号  ${userInfo.jobNo}" else "工号"
        } else {
            // -----------没有登录---------------
            mBinding.ivAvatar.setImageResource(R.drawable.base_ic_user_avatar)
            show(mBinding.groupNotCertification)
            gone(mBinding.groupShowUserInfo)
        }
    }

    /**
     * True only for a logged-in user whose personalInformation, cleaningProductsStatus,
     * earnestMoney and trainResult are all the string 1. Any other value, including null, fails
     * the check.
     */
    private fun canDoJob(): Boolean {

        return UserSingleton.hasLogin() &&
                UserSingleton.getUserInfo().personalInformation == "1" &&
                UserSingleton.getUserInfo().cleaningProductsStatus == "1" &&
                UserSingleton.getUserInfo().earnestMoney == "1" &&
                UserSingleton.getUserInfo().trainResult == "1"
    }

    /**
     * serviceEngineDialogStatus decides the dialog's visibility on return. A value of show
     * re-shows it, but only if the user still qualifies; hide and dismiss both hide it.
     */
    override fun loadWhenVisible() {
        super.loadWhenVisible()
        currentPageIsVisible = true
        changeUiWhenUserInfoUpdated()
        if (gotoPreJobTrainH5Page) {
            gotoPreJobTrainH5Page = false
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("queryHouseKeepingInfo"))
        }
        if (serviceEngineDialogStatus == "show") {
            serviceEngineDialog?.let {
                if (canDoJob()) {
                    it.show()
                }
            }
        } else {
            serviceEngineDialog?.hide()
        }

    }

    override fun onPause() {
        super.onPause()
        currentPageIsVisible = false
    }

    private fun changeUiWhenUserInfoUpdated() {
        // Qualified users get the guide closed, the status-7 work order query, and a booking list
        // reload. Everyone else sees the onboarding task card, and the engine dialog and timer
        // strip are removed.
        if (canDoJob()) {
            orderModel.queryServiceWorkOrderListByStatus(1, "7")
            // -------关闭个人信息完善的引导------
            LiveDataBus.getInstance()
                .with("CLOSE_WORK_PERSONAL_INFO_FRESH_GUIDE", Boolean::class.java)
                .postValue(true)
            gone(mBinding.groupNotCertification)
            // A pending work_tab refresh flag is consumed here. The middle area is then left for
            // the booking list result to set.
            if (UserSingleton.obtainRefreshFlagByPageName("work_tab")) {
                UserSingleton.updateRefreshFlagByPageName(false, "work_tab")
                needRefreshTodayList = false
            } else {
                // Until the reload returns, the items already in the adapter decide whether the
                // list or the receiving prompt shows.
                if (bookingWorkOrderAdapter.itemCount > 0) {
                    changeMiddleContentVisibility(ShowBookingOrderList)
                } else {
                    changeMiddleContentVisibility(GoOrderReceiving)
                }
            }
            orderModel.queryBookingList()

        } else {
            changeMiddleContentVisibility(ShowAuthenticationUI)
            hideServiceEnginePackUpUI()
            serviceEngineDialog?.dismiss()
            serviceEngineDialog = null
        }
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.btn_go_order_receiving -> {
                //去抢单
                LiveDataBus.getInstance().with("TO_ORDER_RECEIVING_TAB", String::class.java)
                    .postValue("toOrderReceivingTab")
            }
            R.id.btn_go_register -> {
                //去注册
                ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("launchWechatMiniProgram"))
            }

            R.id.tv_authentication_btn -> {
                //未进行实名认证，跳转至实名认证页面
                ARouter.getInstance().build("/order/perfect_personal_info").navigation()
            }


            R.id.tv_pre_job_training_btn -> {
                //去缴纳岗前培训
                if (UserSingleton.getUserInfo().preTrainPay == "1") {
                    gotoPreJobTrainH5Page = true
                    activity?.let {
                        WebViewActivity.start(it, APILibAPP.getBaseH5Url() + "train")
                    }
                } else {
                    PaymentModel.paymentByScene("PRE_JOB_TRAIN", "1")
                }
            }


            R.id.tv_service_security_fund_btn -> {
                //去缴纳服务保障金
                PaymentModel.paymentByScene("EARNEST_MONEY", "1")
            }
            R.id.tv_buy_toolkit_btn -> {
                //去购买进场工具
                ARouter.getInstance().build("/order/apply_tools").navigation()
            }
            // Each of the three help entries opens the dialer with a number. The try ignores the
            // failure when no app handles ACTION_DIAL.
            R.id.ll_contact_house_keeper -> {
                //联系管家电话
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:10000000000"))
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
            R.id.ll_one_click_rescue -> {
                //联系一键救援电话
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:10000000000"))
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
            R.id.ll_service_hot_line -> {
                //联系服务热线
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:10000000000"))
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
            // Both the authentication tip and the login button lead to login.
            R.id.tv_authentication_tip, R.id.btn_login -> {
                UserSingleton.gotoLogin()
            }
            R.id.cv_my_appointment -> {
                ARouter.getInstance().build("/order/schedule_plan").navigation()
            }
            else -> {
            }
        }
    }

    /**
     * @param type 唯一标识
     * @return string
     */
    private fun buildTransaction(type: String?): String {
        // Appends the current milliseconds to the type; a null type yields the milliseconds alone.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    //-------------------------------------------初始化当天预约单列表Start----------------------------//

    /**
     * 初始化作业列表
     */
    private fun initRecycleView() {
        // The list given to the adapter is the same object the observers clear and refill.
        // Replacing it with a new list would detach it from the adapter.
        mBinding.rvWorkOrder.layoutManager = LinearLayoutManager(activity)
        mBinding.rvWorkOrder.adapter = bookingWorkOrderAdapter
        bookingWorkOrderList = ArrayList(10)
        bookingWorkOrderAdapter.items = bookingWorkOrderList
    }

    private fun registerAdapter() {
        // Row actions from WorkDelegate are routed back here: the detail and visit-time pages,
        // status changes, dialing, navigation and first-row guides.
        bookingWorkOrderDelegate.mItemListener = object : WorkDelegate.RecyclerViewItemListener {
            override fun jumpToOrderDetail(objId: String?) {
                ARouter.getInstance().build("/order/work_order_detail")
                    .withString("objId", objId).navigation()
            }

            override fun changeVisitTime(workId: String?) {
                // Stores the LiveDataBus key that this tab observes for changed visit times, then
                // opens the visit-time web page for the order.
                changeVisitTimeLiveBusKey = "CHANGE_VISITING_TIME_WORK"
                activity?.let {
                    WebViewActivity.start(
                        it,
                        APILibAPP.getBaseH5Url() + "changeVisiteTime?objId=$workId"
                    )
                }
            }

            override fun changeWorkStatus(
                workId: String?,
                objId: String?,
                workStatus: String?,
                position: Int
            ) {
                // workStatus is the row's current status, which changeWorkOrderStatus maps to the
                // next server call.
                changeWorkOrderStatus(workId, workStatus, position)
            }

            override fun dialUserPhone(objId: String?) {
                requestPrivacyPhoneObjId = objId ?: ""
                // The phoneListLiveData observer shows the number chooser once this query returns.
                serviceEngineModel.queryCurrentOrderPhoneList(objId)
            }

            override fun onNavigationClicked(
                latitude: String?,
                longitude: String?,
                housekeepingLatitude: String?,
                housekeepingLongitude: String?,
                village: String?
            ) {
                // Opens a map chooser for the customer's latitude, longitude and village.
                val dialog = SelectMapDialog()
                dialog.setDialogFragmentManager(childFragmentManager, latitude, longitude, village,
                    WorkFragmentOnNavigationClickedListener())
                    .show()
            }

            override fun obtainFirstItemRightBtn(
                itemData: BookingServiceBean,
                changeWorkStatusBtn: LinearLayout
            ) {
                // Shows the guide matching the row's next action: 4 set out, 5 location sign-in, 6
                // start service. Other statuses show nothing.
                when (itemData.workOrderStatus) {
                    "4" -> {
                        //立即出发
                        showImmediatelyStartOffFreshGuide(changeWorkStatusBtn)
                    }
                    "5" -> {
                        //定位打卡
                        showLocationAndSignFreshGuide(changeWorkStatusBtn)
                    }
                    "6" -> {
                        //开始服务
                        showStartServiceFreshGuide(changeWorkStatusBtn)
                    }

                }
            }
        }
        bookingWorkOrderAdapter.register(BookingServiceBean::class.java, bookingWorkOrderDelegate)
    }

    /**
     * 改变预约单对应的状态上门信息
     *
     * @param workId
     * @param workStatus
     * @param position
     */
    private fun changeWorkOrderStatus(workId: String?, workStatus: String?, position: Int) {
        // Position, status and id are saved first because the API results arrive later through
        // observers that read these fields instead of any arguments.
        currentOperateOrderPosition = position
        currentOperateOrderStatus = workStatus
        currentRequestWorkId = workId
        // The id is also persisted under setOutWorkOrderId in MKUtil storage.
        MKUtil.getInstance().setString("setOutWorkOrderId", workId)
        // Each status asks the server to advance the order: 4 calls setOut, 5 calls signIn, 6
        // calls startToWork. Orders already in 7 or 8 just open the service engine.
        when (workStatus) {
            // 出发
            "4" -> orderModel.setOut(workId)

            //打卡
            "5" -> orderModel.signIn(workId)

            // 开始服务
            "6" -> orderModel.startToWork(workId)

            "7" -> openServiceEngineMsg(OpenServiceEngineMsg(workId?:"", true))

            "8" -> openServiceEngineMsg(OpenServiceEngineMsg(workId?:"", true))

            else -> {}
        }
    }

    /**
     * 监听实体的变化
     */
    private fun registerLivingData() {
        // Each list load clears inWorkingServiceBean. parseBookingOrderList sets it again if any
        // order is in status 7 or 8, and the check at the end stops the engine when none is.
        orderModel.queryBookingOrderListResult.observe(this, {
            inWorkingServiceBean = null
            if (it != null) {
                // A non-null result replaces the items in place, so the adapter keeps the same
                // list reference.
                bookingWorkOrderList.clear()
                if (CollectionUtils.isNotEmpty(it)) {
                    for (item in it) {
                        bookingWorkOrderList.add(item)
                    }
                }
                if (CollectionUtils.isEmpty(bookingWorkOrderList)) {
                    //没有接单
                    changeMiddleContentVisibility(GoOrderReceiving)
                } else {
                    //已经接单
                    changeMiddleContentVisibility(ShowBookingOrderList)
                    parseBookingOrderList()
                    bookingWorkOrderAdapter.notifyDataSetChanged()
                    // Enables the set-out button only on the last active row found during parsing,
                    // or on every row when there is none (-1).
                    changeImmediatelyStartOffStyleAndEnable(inServiceWorkOrderPosition)
                    // Scrolling is posted so it runs after the new data has been laid out.
                    mBinding.rvWorkOrder.post {
                        mBinding.rvWorkOrder.scrollToPosition(0)
                    }
                    if (inWorkingServiceBean != null) {
                        // Only the first load after start or login checks whether the working
                        // order's engine timer should be restored.
                        if (currentPageIsFirstVisible) {
                            //              检查服务中的任务和服务引擎是否在工作
                            latestUsedWorkId = inWorkingServiceBean!!.workOrderId
                            serviceEngineModel.timeUseQuery(latestUsedWorkId)
                        }
                    }
                    currentPageIsFirstVisible = false
                }
            } else {
                // A null result marks work_tab for refresh, so changeUiWhenUserInfoUpdated skips
                // redrawing from stale items next time.
                UserSingleton.updateRefreshFlagByPageName(true, "work_tab")
                changeMiddleContentVisibility(GoOrderReceiving)
            }
            // With no working order, the tick loop is stopped, other listeners are told to pause
            // without an API call, and the strip is hidden.
            if (inWorkingServiceBean == null) {
                timerHandler.removeMessages(4)
                LiveDataBus.getInstance()
                    .with("PAUSE_TASK_AND_NOT_INVOKE_METHOD", String::class.java)
                    .postValue("")
                hideServiceEnginePackUpUI()
            }
        })
        // A successful set-out moves the row to 5 and clears timeoutOrNot. It also leaves only
        // that row's set-out button enabled and starts the five-minute location polling loop.
        orderModel.setOutResult.observe(this, {
            if (it != null) {
                if (currentOperateOrderPosition >= 0) {
                    if(bookingWorkOrderList.size>currentOperateOrderPosition){
                        bookingWorkOrderList[currentOperateOrderPosition].workOrderStatus = "5"
                        bookingWorkOrderList[currentOperateOrderPosition].timeoutOrNot = null
                        bookingWorkOrderAdapter.notifyItemChanged(currentOperateOrderPosition)
                        changeImmediatelyStartOffStyleAndEnable(currentOperateOrderPosition)
                        requestTencentLocation()
                    }

                }
            }
        })

        // Sign-in moves the row to 6 and ends location polling by removing any queued message 1.
        orderModel.signInResult.observe(this, {
            if (it != null) {
                if (currentOperateOrderPosition >= 0) {
                    if(bookingWorkOrderList.size>currentOperateOrderPosition){
                        bookingWorkOrderList[currentOperateOrderPosition].workOrderStatus = "6"
                        bookingWorkOrderAdapter.notifyItemChanged(currentOperateOrderPosition)
                        //停止定时请求定位
                        timerHandler.removeMessages(1)
                    }

                }
            }
        })

        // Starting work moves the row to 7, records it as the working order, and opens the engine
        // for it with a newly created dialog.
        orderModel.startToWorkResult.observe(this, {
            if (it != null) {
                if (currentOperateOrderPosition >= 0) {
                    if(bookingWorkOrderList.size>currentOperateOrderPosition){
                        bookingWorkOrderList[currentOperateOrderPosition].workOrderStatus = "7"
                        inWorkingServiceBean = bookingWorkOrderList[currentOperateOrderPosition]
                        bookingWorkOrderAdapter.notifyItemChanged(currentOperateOrderPosition)
                        openServiceEngineMsg(OpenServiceEngineMsg(currentRequestWorkId?: "", false))
                    }
                }
            }
        })

        // ---------------号码列表返回后弹框----------------
        serviceEngineModel.phoneListLiveData.observe(this) {
            // Each phone list result opens a new chooser dialog with the returned numbers.
            val dialog = ServiceEnginePhoneDialog()
            dialog.setDialogFragmentManager(
                childFragmentManager,
                phoneList = it,
                listener = WorkFragmentServiceEnginePhoneListener(this)
            ).show()
        }
        commonModel.privacyPhoneLiveData.observe(this) {
            // Any non-empty returned number is opened in the dialer; errors starting the activity
            // are ignored.
            if (StringUtils.isNotEmpty(it)) {
                try {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
                } catch (e: Exception) {
                }
            }
        }

        commonModel.userToUserLiveData.observe(this) {
            if (StringUtils.isNotEmpty(it)) {
                try {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
                } catch (e: Exception) {
                }

            }
        }


        orderModel.applyToolsResult.observe(this, {
            // After a successful tools application, UPDATE_USER_INFO is posted so the user info
            // can be reloaded.
            if (it == true) {
                LiveDataBus.getInstance()
                    .with("UPDATE_USER_INFO", String::class.java).postValue("")
            }
        })

        //----------------------服务引擎相关-------------------
        serviceEngineModel.timeUseResult.observe(this, { detailsBean ->
            if (detailsBean?.details != null) {
                // The details list is kept for calculateAndResetCostTime to read later.
                detailsList = detailsBean?.details as MutableList<Details>
            }
            detailsBean?.let {
                // A module counts as in service only when status is 1 and moduleId is non-empty;
                // otherwise the id is cleared to null.
                inServiceModuleId =
                    if (it.status == "1" && StringUtils.isNotEmpty(it.moduleId)) it.moduleId else null
                try {
                    // The module list is loaded only when the total used time parses to more than
                    // 0. A non-numeric total throws, is caught, and no load happens.
                    val useTime = it.useTimeTotal?.toLong()?:0
                    if (useTime > 0) {
                        serviceEngineModel.obtainModuleList(latestUsedWorkId)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })


        //-------获取服务引擎的moudleList------------
        serviceEngineModel.moduleResult.observe(this, {
            // Picks the module whose id equals inServiceModuleId, or the first module when the id
            // is null. For example, id b over [a, b, c] picks b, while a null id picks a. If an id
            // is set but matches nothing, no module is picked and the strip is left as it was.
            var inServiceModuleBean: ModuleBean? = null
            it.forEach { item ->
                if (inServiceModuleBean == null && (inServiceModuleId == null || item.moduleId == inServiceModuleId)) {
                    //找到服务中的条目，或者默认显示第一条条目
                    inServiceModuleBean = item
                }
                try {
                    // Null or unparsable totals become 0, so the timer math never sees a bad
                    // value.
                    item.useTimeTotalLong = item.useTimeTotal?.toLong() ?: 0
                } catch (e: Exception) {
                    item.useTimeTotalLong = 0
                }
                item.showingUseTimeTotalLong = item.useTimeTotalLong
            }

            if (inServiceModuleBean != null) {
                showServiceEnginePackUpUI()
                mBinding.tvSelectedModuleName.text = inServiceModuleBean?.moduleName?:""
                currentRequestWorkId = inServiceModuleBean?.moduleId
                ImageUtil.load(
                    this,
                    mBinding.ivTimeCountingFlag,
                    inServiceModuleBean?.moduleUrl
                )
                // Stored so pause and start can fall back to this module's id when
                // inServiceModuleBean is null.
                currentSelectedModuleBean = inServiceModuleBean
                // startTaskTimeSeconds is reset to 0 just below when no module is in service. It
                // stays only when the timer actually starts.
                startTaskTimeSeconds = System.currentTimeMillis() / 1000
                // Passing true loads the module's time from detailsList instead of advancing it by
                // a second.
                calculateAndResetCostTime(true)
                if (inServiceModuleId == null) {
                    haveServiceEngineTaskWorking = false
                    serviceEngineEntryStartBtnStyle()
                    startTaskTimeSeconds = 0
                } else {
                    haveServiceEngineTaskWorking = true
                    serviceEngineEntryPauseBtnStyle()
                    // Pending ticks are removed before a new one is queued, so only one one-second
                    // loop runs.
                    timerHandler.removeMessages(4)
                    timerHandler.sendEmptyMessageDelayed(4, 1000)
                }
            }
        })

        // Answers the status-7 query from changeUiWhenUserInfoUpdated. The first record becomes
        // latestUsedWorkId and its time use is fetched, which can restore the timer strip through
        // the timeUseResult and moduleResult observers.
        orderModel.workOrderListQueryResult.observe(
            this, {
                hideLoading()
                if (it != null && it.records != null && it.records!!.size != 0) {
                    latestUsedWorkId = it.records?.get(0)?.workOrderId
                    serviceEngineModel.timeUseQuery(latestUsedWorkId)
                }
            }
        )

    }

    /**
     * 解析预约列表的结果
     */
    private fun parseBookingOrderList() {
        // Counters and scratch lists are reset because this runs on every list load.
        visitingCount = 0
        inServiceWorkOrderPosition = -1
        visitingWorkOrderList.clear()
        finishedWorkOrderList.clear()
        bookingWorkOrderList.forEachIndexed { index, bookingServiceBean ->
            bookingServiceBean.workOrderIndex = "第${index + 1}单"
            // Statuses 4 to 8 count as active and are placed first. Any other status, including
            // null, goes after them in the order received.
            if (bookingServiceBean.workOrderStatus == "4" ||
                bookingServiceBean.workOrderStatus == "5" ||
                bookingServiceBean.workOrderStatus == "6" ||
                bookingServiceBean.workOrderStatus == "7" ||
                bookingServiceBean.workOrderStatus == "8"
            ) {
                //待上门或服务中
                visitingCount++
                visitingWorkOrderList.add(bookingServiceBean)
                if (bookingServiceBean.workOrderStatus == "7" || bookingServiceBean.workOrderStatus == "8") {
                    inWorkingServiceBean = bookingServiceBean
                }
                // A status-5 order's id is kept so the location fix can be saved against it. The
                // location request below runs whenever currentRequestWorkId is non-null, including
                // a value left over from earlier calls.
                if (bookingServiceBean.workOrderStatus == "5") {
                    currentRequestWorkId = bookingServiceBean.workOrderId
                }
            } else {
                //服务结束，或者没有上门，终止的预约单
                finishedWorkOrderList.add(bookingServiceBean)
            }
            //-----------规范转单次数------------
            parseHouseKeepingLimitNumber(bookingServiceBean)
        }

        if (currentRequestWorkId != null) {
            requestTencentLocation()
        }
        //----------------更新待上门的数量-------------
        setVisitingNumberHighLightText("${visitingCount}", mBinding.tvTodayWorkOrderNum)
        // Example: statuses [9, 4, 7] become [4, 7, 9], with visitingCount 2 and
        // inServiceWorkOrderPosition 1, because the last row in status 5 to 8 is the one kept.
        bookingWorkOrderList.clear()
        bookingWorkOrderList.addAll(visitingWorkOrderList)
        bookingWorkOrderList.addAll(finishedWorkOrderList)
        if (bookingWorkOrderList.size > 0) {
            bookingWorkOrderList.forEachIndexed { index, bookingServiceBean ->
                //-------------最顶部的item加上空白view--------------------
                if (index == 0) {
                    // Sets the spacer flag on whichever row ends up first.
                    bookingServiceBean.showItemTopSpace = true
                }
                if (bookingServiceBean.workOrderStatus == "5"
                    || bookingServiceBean.workOrderStatus == "6"
                    || bookingServiceBean.workOrderStatus == "7"
                    || bookingServiceBean.workOrderStatus == "8"
                ) {
                    inServiceWorkOrderPosition = index
                }
            }
        }
    }

    /**
     * Normalizes housekeepingLimitNumber. Null, zero, negative or non-numeric values become 0; for
     * example, -2 or abc gives 0, while 3 stays 3.
     */
    private fun parseHouseKeepingLimitNumber(bookingServiceBean: BookingServiceBean) {
        try {
            if (bookingServiceBean.housekeepingLimitNumber == null) {
                bookingServiceBean.housekeepingLimitNumber = "0"
            } else if (bookingServiceBean.housekeepingLimitNumber != null && bookingServiceBean.housekeepingLimitNumber!!.toInt() <= 0) {
                bookingServiceBean.housekeepingLimitNumber = "0"
            }
        } catch (e: Exception) {
            bookingServiceBean.housekeepingLimitNumber = "0"
        }
    }


    /**
     * Index of the last row in status 5 to 8 after regrouping, or -1 when none. That row is the
     * only one whose set-out button stays enabled.
     */
    private var inServiceWorkOrderPosition = -1

    /**
     * 将预约单状态变成已完结
     *
     * @param workId
     */
    private fun changeWorkOrderToFinish(workId: String?) {
        // Marks each row with the id as 9 and remembers the last matching index. With more than
        // one row, the finished row is moved to the end: [A, B, C] with B finished becomes [A, C,
        // B].
        var finishItemPosition = -1
        bookingWorkOrderList.forEachIndexed { index, bookingServiceBean ->
            if (workId == bookingServiceBean.workOrderId) {
                bookingServiceBean.workOrderStatus = "9"
                finishItemPosition = index
            }
        }
        if (finishItemPosition != -1) {
            if (visitingCount > 0) {
                visitingCount--
            } else {
                visitingCount = 0
            }
            setVisitingNumberHighLightText("${visitingCount}", mBinding.tvTodayWorkOrderNum)
            // A single row only needs a redraw, since there is nothing to reorder.
            if (bookingWorkOrderList.size == 1) {
                bookingWorkOrderAdapter.notifyDataSetChanged()
            } else {
                val item = bookingWorkOrderList.removeAt(finishItemPosition)
                bookingWorkOrderAdapter.notifyItemRemoved(finishItemPosition)
                // After the removal a different row may be first, so it gets the spacer and the
                // moved row loses it.
                bookingWorkOrderList[0].showItemTopSpace = true
                bookingWorkOrderAdapter.notifyItemChanged(0)
                bookingWorkOrderList.add(item)
                item.showItemTopSpace = false
                bookingWorkOrderAdapter.notifyItemInserted(bookingWorkOrderList.size - 1)
                // Passing -1 re-enables the set-out button on every row.
                changeImmediatelyStartOffStyleAndEnable(-1)
            }

        }
    }

    /**
     * A position enables that row only, while -1 enables all rows. Every row is notified so its
     * button redraws.
     */
    private fun changeImmediatelyStartOffStyleAndEnable(enableItemPosition: Int) {
        bookingWorkOrderList.forEachIndexed { index, bookingServiceBean ->
            bookingServiceBean.immediatelyStartOffBtnEnable =
                enableItemPosition == index || enableItemPosition == -1
            bookingWorkOrderAdapter.notifyItemChanged(index)
        }
    }

    /**
     * Gives Chinese ordinal text for indexes 0 to 9. Larger indexes fall back to 第N单 with N =
     * index + 1, e.g. 12 gives 第13单.
     */
    private fun obtainIndexText(index: Int): String = when (index) {
        0 -> "第一单"
        1 -> "第二单"
        2 -> "第三单"
        3 -> "第四单"
        4 -> "第五单"
        5 -> "第六单"
        6 -> "第七单"
        7 -> "第八单"
        8 -> "第九单"
        9 -> "第十单"
        else -> "第${index + 1}单"
    }


    //-------------------------------------------初始化当天预约单列表End----------------------------//
    private fun changeMiddleContentVisibility(contentName: String) {
        // GoOrderReceiving and ShowBookingOrderList switch between the empty prompt and the order
        // list. Any other value shows the onboarding task card, with the register UI only when
        // logged out, and re-checks every task button.
        when (contentName) {
            GoOrderReceiving -> {
                gone(mBinding.clGoRegisterRoot)
                gone(mBinding.tvLoginSuccessTip)
                gone(mBinding.cvNeedFinishTaskRoot)
                gone(mBinding.slRvWorkOrderRoot)
                show(mBinding.cvGoOrderReceivingRoot)
            }
            ShowBookingOrderList -> {
                gone(mBinding.clGoRegisterRoot)
                gone(mBinding.tvLoginSuccessTip)
                gone(mBinding.cvNeedFinishTaskRoot)
                show(mBinding.slRvWorkOrderRoot)
                gone(mBinding.cvGoOrderReceivingRoot)
            }
            else -> {
                //未登录或已登录
                if (UserSingleton.hasLogin()) {
                    gone(mBinding.clGoRegisterRoot)
                    gone(mBinding.tvGoRegisterTip)
                    show(mBinding.tvLoginSuccessTip)
                    mBinding.tvNeedDoingTaskTip.text =
                        resources.getString(R.string.do_task_tip)
                } else {
                    show(mBinding.clGoRegisterRoot)
                    show(mBinding.tvGoRegisterTip)
                    gone(mBinding.tvLoginSuccessTip)
                    mBinding.tvNeedDoingTaskTip.text =
                        resources.getString(R.string.need_doing_task_tip)
                    showRegisterEntryFreshGuide()
                }
                show(mBinding.cvNeedFinishTaskRoot)
                gone(mBinding.slRvWorkOrderRoot)
                gone(mBinding.cvGoOrderReceivingRoot)
                checkTasksStatus()


            }
        }

    }

    /**
     * Returns N岁 for a positive age, e.g. 35 gives 35岁. A null or non-positive age gives an empty
     * string, and sex does not change the text.
     */
    private fun obtainGenderAndAge(sex: String?, age: Int?): String {
        val resultText = StringBuilder()
        age?.let {
            if (it > 0) {
                resultText.append("${age}岁")
            }
        }
        return resultText.toString()
    }

    /**
     * Puts every task button in the grey not-available style before any status check runs.
     */
    private fun resetNeedFinishTaskViewStyle() {
        setViewStyleByParams(
            mBinding.tvAuthenticationBtn,
            R.color.color_EDEDED,
            R.color.gray_D2D2D2,
            R.string.not_available,
            R.color.white
        )
        setViewStyleByParams(
            mBinding.tvPreJobTrainingBtn,
            R.color.color_EDEDED,
            R.color.gray_D2D2D2,
            R.string.not_available,
            R.color.black20
        )
        setViewStyleByParams(
            mBinding.tvBuyToolkitBtn,
            R.color.color_EDEDED,
            R.color.gray_D2D2D2,
            R.string.not_available,
            R.color.black20
        )
        setViewStyleByParams(
            mBinding.tvServiceSecurityFundBtn,
            R.color.color_EDEDED,
            R.color.gray_D2D2D2,
            R.string.not_available,
            R.color.black20
        )
    }

    /**
     * @param targetView        ：更改样式的目标view
     * @param startColorResId   ：渐变起始色
     * @param endColorResId     ：渐变结束色
     * @param textResId         ：目标view显示的文字
     * @param textColorResId    ：目标view显示文字的颜色
     */
    private fun setViewStyleByParams(
        targetView: TextView,
        startColorResId: Int,
        endColorResId: Int,
        textResId: Int,
        textColorResId: Int
    ) {
        // Builds an 18dp rounded rectangle with a left-to-right gradient between the two colors.
        targetView.background = GradientDrawableBuilder(
            resources.getColor(startColorResId),
            resources.getColor(endColorResId),
            GradientDrawable.Orientation.LEFT_RIGHT
        )
            .shape(GradientDrawable.RECTANGLE)
            .cornerRadius(DisplayUtil.dip2px(18).toInt())
            .build()
        targetView.text = resources.getString(textResId)
        targetView.setTextColor(resources.getColor(textColorResId))
    }

    /**
     * Tasks unlock in order: personal info, then security fund, then toolkit, then pre-job
     * training. Each later button stays grey and disabled until the flag before it is 1.
     */
    private fun checkTasksStatus() {
        checkAndChangeAuthenticationStatus()
        checkAndChangeSecurityFundStatus()
        checkAndChangeToolKitStatus()
        checkAndChangePreJobTrainStatus()
    }

    private fun checkAndChangeAuthenticationStatus() {

        // Done shows the finished mark. Not done shows a green edit button when logged in, or a
        // grey disabled one otherwise.
        if (UserSingleton.getUserInfo().personalInformation == "1") {
            show(mBinding.llAuthenticationFinished)
            gone(mBinding.tvAuthenticationBtn)
            showPersonalInfoFreshGuide()
        } else {
            gone(mBinding.llAuthenticationFinished)
            show(mBinding.tvAuthenticationBtn)
            if (UserSingleton.hasLogin()) {
                setViewStyleByParams(
                    mBinding.tvAuthenticationBtn,
                    R.color.green_93E0AA,
                    R.color.green_56CE7B,
                    R.string.go_edit,
                    R.color.white
                )
                showPersonalInfoFreshGuide()
            } else {
                setViewStyleByParams(
                    mBinding.tvAuthenticationBtn,
                    R.color.color_EDEDED,
                    R.color.gray_D2D2D2,
                    R.string.not_available,
                    R.color.white
                )
            }
            mBinding.tvAuthenticationBtn.isEnabled = UserSingleton.hasLogin()
        }

    }

    private fun checkAndChangeSecurityFundStatus() {
        // The fund button is usable only after personal info is complete; once earnestMoney is 1
        // the finished mark replaces it.
        if (UserSingleton.getUserInfo().personalInformation != "1") {
            gone(mBinding.llServiceSecurityFundFinished)
            show(mBinding.tvServiceSecurityFundBtn)
            setViewStyleByParams(
                mBinding.tvServiceSecurityFundBtn,
                R.color.color_EDEDED,
                R.color.gray_D2D2D2,
                R.string.not_available,
                R.color.black20
            )
            mBinding.tvServiceSecurityFundBtn.isEnabled = false
        } else if (UserSingleton.getUserInfo().earnestMoney == "1") {
            show(mBinding.llServiceSecurityFundFinished)
            gone(mBinding.tvServiceSecurityFundBtn)
        } else {
            gone(mBinding.llServiceSecurityFundFinished)
            show(mBinding.tvServiceSecurityFundBtn)
            setViewStyleByParams(
                mBinding.tvServiceSecurityFundBtn,
                R.color.green_93E0AA,
                R.color.green_56CE7B,
                R.string.go_and_payment,
                R.color.white
            )
            mBinding.tvServiceSecurityFundBtn.isEnabled = true
            showFundPaymentFreshGuide()
        }
    }

    private fun checkAndChangeToolKitStatus() {
        // The toolkit step depends on earnestMoney first and on cleaningProductsStatus second.
        if (UserSingleton.getUserInfo().earnestMoney != "1") {
            gone(mBinding.llPreToolkit)
            show(mBinding.tvBuyToolkitBtn)
            setViewStyleByParams(
                mBinding.tvBuyToolkitBtn,
                R.color.color_EDEDED,
                R.color.gray_D2D2D2,
                R.string.not_available,
                R.color.black20
            )
            mBinding.tvBuyToolkitBtn.isEnabled = false
        } else if (UserSingleton.getUserInfo().cleaningProductsStatus != "1") {
            gone(mBinding.llPreToolkit)
            show(mBinding.tvBuyToolkitBtn)
            setViewStyleByParams(
                mBinding.tvBuyToolkitBtn,
                R.color.green_93E0AA,
                R.color.green_56CE7B,
                R.string.go_and_buy,
                R.color.white
            )
            mBinding.tvBuyToolkitBtn.isEnabled = true
            showApplyToolkitFreshGuide()
        } else {
            show(mBinding.llPreToolkit)
            gone(mBinding.tvBuyToolkitBtn)
        }
    }

    private fun checkAndChangePreJobTrainStatus() {
        // Training has three open states: trainResult 1 means done, preTrainPay 1 shows
        // go-and-train, and anything else shows sign-up.
        if (UserSingleton.getUserInfo().cleaningProductsStatus != "1") {
            gone(mBinding.llPreJobTrainingFinished)
            show(mBinding.tvPreJobTrainingBtn)
            setViewStyleByParams(
                mBinding.tvPreJobTrainingBtn,
                R.color.color_EDEDED,
                R.color.gray_D2D2D2,
                R.string.not_available,
                R.color.black20
            )
            mBinding.tvPreJobTrainingBtn.isEnabled = false
        } else if (UserSingleton.getUserInfo().trainResult == "1") {
            show(mBinding.llPreJobTrainingFinished)
            gone(mBinding.tvPreJobTrainingBtn)
        } else if (UserSingleton.getUserInfo().preTrainPay == "1") {
            gone(mBinding.llPreJobTrainingFinished)
            show(mBinding.tvPreJobTrainingBtn)
            setViewStyleByParams(
                mBinding.tvPreJobTrainingBtn,
                R.color.green_93E0AA,
                R.color.green_56CE7B,
                R.string.go_and_train,
                R.color.white
            )
            mBinding.tvPreJobTrainingBtn.isEnabled = true
            showPreJobTrainFreshGuide(true)
        } else {
            gone(mBinding.llPreJobTrainingFinished)
            show(mBinding.tvPreJobTrainingBtn)
            setViewStyleByParams(
                mBinding.tvPreJobTrainingBtn,
                R.color.green_93E0AA,
                R.color.green_56CE7B,
                R.string.go_and_sign_up,
                R.color.white
            )
            mBinding.tvPreJobTrainingBtn.isEnabled = true
            showPreJobTrainFreshGuide(false)
        }
    }


    /**
     * 将"￥"后的价格数字设置为黄色大字号
     */
    private fun setTargetViewHighLightText(highLightText: String, targetView: TextView) {
        //￥
        val spannableStringBuilder = SpannableStringBuilder("￥")
        // length marks where the amount starts, after the one-character ￥, so both spans cover
        // only the amount; for 30 they cover offsets 1 to 3.
        var length = spannableStringBuilder.length
        spannableStringBuilder.append(highLightText)
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(DisplayUtil.dip2px(16).toInt()),
            length,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.yellow_FBC332)),
            length,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append("元")
        targetView.text = spannableStringBuilder
    }

    private fun setVisitingNumberHighLightText(visitingNumber: String, targetView: TextView) {
        val spannableStringBuilder = SpannableStringBuilder("今日待上门 ")
        // The prefix 今日待上门 plus a space is six characters, so a count of 2 is styled at offsets 6
        // to 7 and only that digit is enlarged, red and bold.
        var length = spannableStringBuilder.length
        spannableStringBuilder.append(visitingNumber)
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(DisplayUtil.dip2px(18).toInt()),
            length,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.red_FC8160)),
            length,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            length,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append("单")
        targetView.text = spannableStringBuilder
    }


    /**
     * Runs on the main looper and holds the fragment only through a WeakReference, so queued
     * messages do not keep it reachable; once it is gone, each message does nothing. The codes are
     * 1 to re-request location, 2 to recreate the engine dialog, 3 to dismiss it and mark the
     * status dismiss, and 4 to advance the timer one second and queue itself again.
     */
    private class TimerHandler(fragment: WorkFragment) : Handler(Looper.getMainLooper()) {
        var fragmentWeakReference: WeakReference<WorkFragment> = WeakReference(fragment)

        val workFragment: WorkFragment?
            get() = fragmentWeakReference.get()

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> workFragment?.requestTencentLocation()
                2 -> workFragment?.createAndShowServiceEngineDialog()
                3 -> {
                    workFragment?.serviceEngineDialog?.let {
                        it.dismiss()
                    }
                    workFragment?.serviceEngineDialog = null
                    workFragment?.serviceEngineDialogStatus = "dismiss"
                }
                4 -> {
                    workFragment?.calculateAndResetCostTime()
                    // Message 4 re-queues itself every 1000 ms until removeMessages(4) is called.
                    // The shown time grows by one per tick rather than following wall-clock time.
                    workFragment?.timerHandler?.sendMessageDelayed(obtainMessage(4), 1000)
                }
            }
        }
    }

    /**
     * Holds show, hide or dismiss, and is read by loadWhenVisible.
     */
    private var serviceEngineDialogStatus = "hide"

    /**
     * Null whenever no engine dialog exists, because the dismiss listener and every close path set
     * it to null.
     */
    var serviceEngineDialog: ServiceEngineDialog? = null
    private lateinit var timerHandler: TimerHandler

    /**
     * @param reOpenDialog 已经有弹框存在情况下，重新打开弹框
     */
    private fun showServiceEngineDialog(reOpenDialog: Boolean) {
        // Sets hasServiceEngineDialogPackUp, which the certification-update observer reads, and
        // stops the tick while the dialog is in front.
        hasServiceEngineDialogPackUp = true
        timerHandler.removeMessages(4)
        val existDialog = serviceEngineDialog
        if (reOpenDialog && existDialog != null) {
            existDialog?.show()
        } else {
            // When a dialog exists and a task is running, the running state is posted first and
            // the new dialog is created 200 ms later through message 2.
            if (serviceEngineDialog != null && haveServiceEngineTaskWorking) {
                LiveDataBus.getInstance()
                    .with("PAUSE_OR_START_SERVICE_ENGINE_TASK", Boolean::class.java)
                    .postValue(haveServiceEngineTaskWorking)
                timerHandler.sendEmptyMessageDelayed(2, 200)
            } else {
                createAndShowServiceEngineDialog()
            }
        }
        LiveDataBus.getInstance().with("SHOW_WORK_ENGINE", Boolean::class.java).postValue(true)
        // Records show so loadWhenVisible re-shows the dialog after the page returns.
        serviceEngineDialogStatus = "show"
    }

    /**
     * 关闭已有的服务引擎弹框，重新创建并显示
     */
    private fun createAndShowServiceEngineDialog() {
        // resetServiceEngineParam runs before creation, so the new dialog does not start from the
        // previous dialog's shared values.
        serviceEngineDialog?.dismiss()
        serviceEngineDialog = null
        //-------------确保每次创建服务引擎都是全新的数据
        resetServiceEngineParam()
        val dialog = ServiceEngineDialog()
        serviceEngineDialog = dialog.setDialogFragmentManager(childFragmentManager, true, latestUsedWorkId)
            .show()
        // The listener clears the field when the dialog closes, keeping null as the no-dialog
        // signal.
        serviceEngineDialog?.setDismissListener(object : OnDialogDismissListener() {
            override fun onDismiss(dialog: DialogInterface?) {
                serviceEngineDialog = null
            }
        })
    }

    private fun pauseTaskAndDismissServiceEngineDialog() {
        // Acts only when a dialog exists. It schedules dismissal in 200 ms via message 3, stops
        // the tick and asks the server to pause. The moduleId comes from inServiceModuleBean when
        // it is set, otherwise from currentSelectedModuleBean.
        if (serviceEngineDialog != null) {
            timerHandler.sendEmptyMessageDelayed(3, 200)
            haveServiceEngineTaskWorking = false
            serviceEngineEntryStartBtnStyle()
            timerHandler.removeMessages(4)
            if (inServiceModuleBean == null) {
                serviceEngineModel.pauseServiceEngineTask(
                    latestUsedWorkId,
                    currentSelectedModuleBean?.moduleId
                )
            } else {
                serviceEngineModel.pauseServiceEngineTask(
                    latestUsedWorkId,
                    inServiceModuleBean?.moduleId
                )
            }
        }
    }

    /**
     * Holds the order id used for location saving and set-out retries, but the pack-up and
     * module-list observers also store a module id in it.
     */
    private var currentRequestWorkId: String? = null

    private fun initServiceEngineEntry() {
        // Gradient strip with its top corners rounded by 8dp and its bottom corners square.
        mBinding.clTimeCountingRoot.background = GradientDrawableBuilder(
            resources.getColor(R.color.gray_ACB5C0),
            resources.getColor(R.color.gray_7B8189),
            GradientDrawable.Orientation.TOP_BOTTOM
        )
            .shape(GradientDrawable.RECTANGLE)
            .cornerRadii(
                DisplayUtil.dip2px(8).toInt(),
                DisplayUtil.dip2px(8).toInt(),
                0f,
                0f
            )
            .build()
        // Transparent circle with a 1dp white ring around the play and pause icon.
        mBinding.ivPauseStartCurrentTask.background = GradientDrawableBuilder(
            resources.getColor(R.color.transparent)
        )
            .shape(GradientDrawable.OVAL)
            .stroke(DisplayUtil.dip2px(1).toInt(), resources.getColor(R.color.white))
            .cornerRadius(DisplayUtil.dip2px(15).toInt())
            .build()


        // Tapping the strip or its flag reopens the existing dialog when it is for the same order.
        mBinding.clTimeCountingRoot.setOnClickListener { showServiceEngineDialog(true) }
        mBinding.ivTimeCountingFlag.setOnClickListener { showServiceEngineDialog(true) }
        mBinding.ivPauseStartCurrentTask.setOnClickListener {
            // Pausing stores the shown time in synchronization for the pack-up observer, stops the
            // tick and calls the pause API. Starting records the start second, queues the first
            // tick and calls the start API. Both branches pick the module id the same way as
            // pauseTaskAndDismissServiceEngineDialog.
            if (haveServiceEngineTaskWorking) {
                haveServiceEngineTaskWorking = false
                serviceEngineEntryStartBtnStyle()
                synchronization=mBinding.tvTimeCounting.text.toString()
                timerHandler.removeMessages(4)
                if (inServiceModuleBean == null) {
                    serviceEngineModel.pauseServiceEngineTask(
                        latestUsedWorkId,
                        currentSelectedModuleBean?.moduleId
                    )
                } else {
                    serviceEngineModel.pauseServiceEngineTask(
                        latestUsedWorkId,
                        inServiceModuleBean?.moduleId
                    )
                }
            } else {
                haveServiceEngineTaskWorking = true
                serviceEngineEntryPauseBtnStyle()
                // The first tick fires one second after start.
                startTaskTimeSeconds = System.currentTimeMillis() / 1000
                timerHandler.sendEmptyMessageDelayed(4, 1000)
                if (inServiceModuleBean == null) {
                    serviceEngineModel.startServiceEngineTask(
                        latestUsedWorkId,
                        currentSelectedModuleBean?.moduleId
                    )
                } else {
                    serviceEngineModel.startServiceEngineTask(
                        latestUsedWorkId,
                        inServiceModuleBean?.moduleId
                    )
                }

            }
        }

    }

    //--------------服务引擎中，服务开启按钮,占位padding尺寸6-------------------
    private fun serviceEngineEntryStartBtnStyle() {
        // Play icon style, using asymmetric padding of 10dp left and 6dp right.
        mBinding.ivPauseStartCurrentTask.setPadding(DisplayUtil.dip2px(10).toInt(), 0, DisplayUtil.dip2px(6).toInt(), 0)
        mBinding.ivPauseStartCurrentTask.setImageResource(R.mipmap.ic_play_white)
        mBinding.tvTimeCountingTip.text = resources.getText(R.string.time_counting)
    }

    //--------------服务引擎中，服务暂停按钮,占位padding尺寸8-------------------
    private fun serviceEngineEntryPauseBtnStyle() {
        // Pause icon style, using equal 8dp padding on both sides.
        mBinding.ivPauseStartCurrentTask.setPadding(DisplayUtil.dip2px(8).toInt(), 0, DisplayUtil.dip2px(8).toInt(), 0)
        mBinding.ivPauseStartCurrentTask.setImageResource(R.mipmap.ic_pause_white)
        mBinding.tvTimeCountingTip.text = resources.getText(R.string.in_time)
    }
    /**
     * Id of the module the server reports as running, or null when none is. With null,
     * moduleResult falls back to the first module and shows the start style.
     */
    private var inServiceModuleId: String? = null

    /**
     * 根据服务时长，计算当前服务时间
     */
    @SuppressLint("DefaultLocale", "SetTextI18n")
    fun calculateAndResetCostTime(hasServiceEngineDialogCreated: Boolean = false) {
        // With true, the time comes from detailsList: an entry matching inServiceModuleId or
        // currentRequestWorkId sets it, and a later match overwrites an earlier one. With false,
        // the time advances by one second.
        if (hasServiceEngineDialogCreated) {
            detailsList.forEach {
                if(it.moduleId==inServiceModuleId){
                    serviceEngineCurrentTaskShowingTime = it.useTimeTotal!!.toLong()
                }else if(it.moduleId==currentRequestWorkId){
                    serviceEngineCurrentTaskShowingTime = it.useTimeTotal!!.toLong()
                }
            }
        } else {
            serviceEngineCurrentTaskShowingTime++
        }

        // Example: 3725 seconds gives 5 seconds, 3725 % 3600 = 125 so 2 minutes, and 1 hour, shown
        // as 01:02:05. Hours are not capped at 24, so 90000 shows 25:00:00.
        secondsValue = serviceEngineCurrentTaskShowingTime % 60
        minutesValue = if (serviceEngineCurrentTaskShowingTime % 3600 < 60)
            0
        else (serviceEngineCurrentTaskShowingTime % 3600) / 60
        hoursValue = if (serviceEngineCurrentTaskShowingTime >= 3600)
            (serviceEngineCurrentTaskShowingTime / 3600) else 0
        // Each part is zero-padded to two digits; values of 100 hours or more print in full.
        val secondsText = if (secondsValue < 10) "0$secondsValue" else "$secondsValue"
        val minuteText = if (minutesValue < 10) "0$minutesValue" else "$minutesValue"
        val hourText = if (hoursValue < 10) "0$hoursValue" else "$hoursValue"
        mBinding.tvTimeCounting.text = "$hourText:$minuteText:$secondsText"
    }

    private fun hideServiceEnginePackUpUI() {
        // Hides the strip together with its flag and the spacer view of the same height.
        gone(mBinding.clTimeCountingRoot)
        gone(mBinding.llTimeCountingFlag)
        gone(mBinding.timeCountingRootSameHeightView)
    }

    private fun showServiceEnginePackUpUI() {
        show(mBinding.clTimeCountingRoot)
        show(mBinding.llTimeCountingFlag)
        show(mBinding.timeCountingRootSameHeightView)
        // Showing the strip sets the status to hide, so loadWhenVisible keeps the dialog hidden.
        serviceEngineDialogStatus = "hide"
    }

    /**
     * 请求腾讯地图获取一次定位，并在间隔时间后再次请求
     */
    private fun requestTencentLocation() {
        // Needs ACCESS_FINE_LOCATION. Once every requested permission is granted, one fix is
        // requested under the bus key handled by shuZiLocationBusCallback, and message 1 is queued
        // again after requestLocationTimeInterval. That forms a five-minute loop until message 1
        // is removed.
        XXPermissions.with(this)
            .permission("android.permission.ACCESS_FINE_LOCATION")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        tencentLocationUtil.initSingleFreshLocation(
                            APILibAPP.get(),
                            "WORK_ORDER_OBTAIN_ACTUAL_LOCATION"
                        )
                        timerHandler.removeMessages(1)
                        timerHandler.sendMessageDelayed(
                            timerHandler.obtainMessage(1),
                            requestLocationTimeInterval
                        )
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // A permanent denial opens the permission settings page; an ordinary denial
                    // only shows a toast.
                    if (doNotAskAgain) {
                        ToastUtil.showToast("被永久拒绝授权，请手动授予定位权限")
                        activity?.let { XXPermissions.startPermissionActivity(it, permissions) }
                    } else {
                        ToastUtil.showToast("获取定位权限失败")
                    }
                }
            })
    }

    /**
     * 获取腾讯地图SDK返回的位置消息
     */
    private val shuZiLocationBusCallback = object : BusCallback() {

        // Receives fixes posted under the key passed to initSingleFreshLocation and saves them
        // against currentRequestWorkId. Any exception while reading or saving the fix shows the
        // location-failed toast.
        @BusInterface("WORK_ORDER_OBTAIN_ACTUAL_LOCATION")
        fun handleBusMsg(locationData: LocationMessageBean) {
            try {
                if (StringUtils.isNotEmpty(locationData.latitude.toString()) && StringUtils.isNotEmpty(
                        locationData.longitude.toString()
                    )
                ) {
                    orderModel.saveOrUpdateActualLocation(
                        locationData.latitude.toString(), locationData.longitude.toString(),
                        currentRequestWorkId
                    )
                } else {
                    ToastUtil.showToast(resources.getString(R.string.work_order_address_location_failed_tip))
                }
            } catch (e: Exception) {
                ToastUtil.showToast(resources.getString(R.string.work_order_address_location_failed_tip))
            }
        }
    }

    private val shuZiWorkBusCallback = object : BusCallback() {

        @BusInterface("BUS_WORK_TAB")
        fun handleBusMsg(msgData: BusStringMsg) {
            // appLogout stops the tick, posts the engine pause key, clears the working order and
            // closes the dialog. loginSuccess re-arms the first-visible time-use check.
            when (msgData.methodName) {
                "appLogout" -> {
                    timerHandler.removeMessages(4)
                    LiveDataBus.getInstance()
                        .with("PAUSE_TASK_AND_NOT_INVOKE_METHOD", String::class.java)
                        .postValue("")
                    inWorkingServiceBean = null
                    if (serviceEngineDialog != null) {
                        serviceEngineDialog?.dismiss()
                        serviceEngineDialog = null
                    }
                }
                "loginSuccess" -> {
                    currentPageIsFirstVisible = true
                }
                else -> {
                }
            }
        }
    }

    private fun showRegisterEntryFreshGuide() {
        // Each of these helpers shows one fresh-user guide anchored to the given view or views.
        WorkRegisterEntryGuideView(this).showGuideView(mBinding.clGoRegisterRoot, mBinding.cvMyAppointment)
    }

    private fun showPersonalInfoFreshGuide() {
        WorkPersonalInfoGuideView(this).showGuideView(mBinding.spaceAuthentication)
    }


    private fun showPreJobTrainFreshGuide(goTrain: Boolean) {
        WorkPreJobTrainGuideView(this).showGuideView(mBinding.spacePreJobTraining, goTrain)
    }

    private fun showFundPaymentFreshGuide() {
        WorkFundPaymentGuideView(this).showGuideView(mBinding.spaceServiceSecurityFund)
    }

    private fun showApplyToolkitFreshGuide() {
        WorkApplyToolkitGuideView(this).showGuideView(mBinding.spaceBuyToolkit)
    }

    private fun showMyAppointmentFreshGuide() {
        WorkMyAppointmentGuideView(this).showGuideView(mBinding.cvMyAppointment)
    }

    private fun showImmediatelyStartOffFreshGuide(targetView: View) {
        WorkImmediatelyStartOffGuideView(this).showGuideView(targetView)
    }

    private fun showLocationAndSignFreshGuide(targetView: View) {
        WorkLocationAndSignGuideView(this).showGuideView(targetView)
    }

    private fun showStartServiceFreshGuide(targetView: View) {
        WorkStartServiceGuideView(this).showGuideView(targetView)
    }

    override fun onDestroy() {
        super.onDestroy()
        ShuZiBus.getDefault().unRegister(shuZiLocationBusCallback)
        ShuZiBus.getDefault().unRegister(shuZiWorkBusCallback)
        // The isInitialized check covers a fragment destroyed before initView ran. Removing
        // messages 1 and 4 ends the location and tick loops.
        if (::timerHandler.isInitialized) {
            timerHandler.removeMessages(1)
            timerHandler.removeMessages(4)
        }
    }

    companion object {
        /**
         * Five minutes in milliseconds: 5 × 60 × 1000 = 300000.
         */
        private const val requestLocationTimeInterval = 5 * 60 * 1000L
        /**
         * Names accepted by changeMiddleContentVisibility; any value other than the first two
         * shows the task card.
         */
        const val GoOrderReceiving = "GoOrderReceiving"
        const val ShowBookingOrderList = "ShowBookingOrderList"
        const val ShowAuthenticationUI = "ShowAuthenticationUI"
    }
}
