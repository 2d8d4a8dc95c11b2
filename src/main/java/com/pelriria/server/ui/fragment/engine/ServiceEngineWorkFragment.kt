/*
 * Runs a work-order screen where the user picks service modules from a circular list, starts and
 * pauses a per-module timer, and opens the phone, comparison-photo, commit and sign-out actions.
 * Selection and timing state lives in top-level variables of the model package (selected position,
 * selected and running module, working flag, saved pause text), so other screens and LiveDataBus
 * events read and change the same values. Server calls go through ServiceEngineModel and
 * CommonModel, and their results arrive at the LiveData observers set up in registerLivingData. A
 * typical path: initView builds views and observers and requests the module list; the list result
 * resets selection to position 0 and requests time use; the time-use result fills the totals, may
 * show a one-time countdown dialog, and may resume a module the server reports as running.
 * TimerHandler on the main looper drives the once-per-second counter (message 1) and the
 * five-second carousel scroll of temporary notices (message 2).
 */
package com.pelriria.server.ui.fragment.engine

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.ui.fragment.BaseDataBindingFragment
import com.pelriria.base.ui.recyclerview.SpeedLinearLayoutManger
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.ImageUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.getModel
import com.pelriria.base.utils.show
import com.pelriria.base.utils.toast
import com.pelriria.basics.ui.dialog.OnDialogDismissListener
import com.pelriria.http.bean.Details
import com.pelriria.http.bean.ServiceEnginePhone
import com.pelriria.http.bean.SynchronizationDate
import com.pelriria.http.bean.WorkOrderTemporaryContent
import com.pelriria.http.bean.param.QueryWorkOrderComparison
import com.pelriria.http.bean.param.SaveComparisonDto
import com.pelriria.http.bean.param.WorkOrderContentQuery
import com.pelriria.http.model.CommonModel
import com.pelriria.http.model.ServiceEngineModel
import com.pelriria.http.model.currentSelectedModuleBean
import com.pelriria.http.model.engineTaskSelectedPosition
import com.pelriria.http.model.haveServiceEngineTaskWorking
import com.pelriria.http.model.inServiceModuleBean
import com.pelriria.http.model.minusRightSlideCount
import com.pelriria.http.model.obtainLatestSelectedModuleId
import com.pelriria.http.model.preStartTaskModuleId
import com.pelriria.http.model.previousNextPosition
import com.pelriria.http.model.serviceEngineCurrentTaskShowingTime
import com.pelriria.http.model.serviceEngineWorkId
import com.pelriria.http.model.serviceModuleList
import com.pelriria.http.model.synchronization
import com.pelriria.server.R
import com.pelriria.server.databinding.FragmentServiceEngineWorkBinding
import com.pelriria.server.ui.adapter.engine.ServiceEngineAdapter
import com.pelriria.server.ui.adapter.engine.ServiceEngineTemporaryDelegate
import com.pelriria.server.ui.adapter.engine.ServiceTaskImageDelegate
import com.pelriria.server.ui.adapter.engine.ServiceTaskNameDelegate
import com.pelriria.server.ui.dialog.DeleteServiceModuleDialog
import com.pelriria.server.ui.dialog.LocationOffonDialog
import com.pelriria.server.ui.dialog.ServiceEnginePhoneDialog
import com.pelriria.server.ui.dialog.ServiceStartCountDownDialog
import com.pelriria.server.ui.freshguide.engine.ServiceEngineFreshGuideView
import com.pelriria.server.utils.LocationUtils
import com.pelriria.server.utils.TencentLocationUtil
import com.pelriria.base.widget.dialog.PictureSelectDialog
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * 引擎工作页
 */
@Route(path = "/service_engine/work")
class ServiceEngineWorkFragment : BaseDataBindingFragment<FragmentServiceEngineWorkBinding>() {
    /**
     * Whole-order time in seconds from the last time-use response; it is copied into
     * mTotalShowingTime, which formatUseTimeTotal renders.
     */
    private var mUseTimeTotal = 0L
    var pictureNumber = 0
    /**
     * Per-module totals from the last time-use response. startTask reads them through
     * calculateAndResetCostTime(true) to reload the counter of the module being started, so it
     * must hold the latest response before a start.
     */
    private var detailsList: MutableList<Details> = mutableListOf()
    /**
     * Items the temporary-notice carousel displays. It grows by whole copies of
     * originalTemporaryBusinessList as auto-scroll nears its end, which gives the look of an
     * endless loop.
     */
    private lateinit var temporaryBusinessList: MutableList<WorkOrderTemporaryContent>
    /**
     * One cycle of temporary notices, padded to at least five entries when the server sends two to
     * four. It is empty when exactly one notice exists, which keeps that single notice from
     * scrolling.
     */
    private lateinit var originalTemporaryBusinessList: MutableList<WorkOrderTemporaryContent>
    private lateinit var tencentLocationUtil: TencentLocationUtil
    /**
     * Seconds shown as the order's total cost time; only the time-use observer sets it, from
     * mUseTimeTotal.
     */
    var mTotalShowingTime = 0L
    var secondsValue:Long = 0
    var minutesValue:Long = 0
    var hoursValue:Long = 0
    /**
     * Backing list of the image RecyclerView; updateServiceImageAnNameList replaces its content
     * with exactly one image URL each time.
     */
    private var serviceTaskImageList: MutableList<Any>? = null
    private var serviceTaskNameList: MutableList<Any>? = null

    private lateinit var serviceEngineAdapter: ServiceEngineAdapter

    private val serviceTaskNameAdapter = MultiTypeAdapter()
    private val serviceTaskNameDelegate by lazy { ServiceTaskNameDelegate(this) }
    private val serviceTaskImageAdapter = MultiTypeAdapter()
    /**
     * Item width is the breathing area minus 10dp, the same size initRecyclerView gives the
     * central round container, so the image fits inside that circle.
     */
    private val serviceTaskImageDelegate by lazy { ServiceTaskImageDelegate(this, breathViewWidth - DisplayUtil.dip2px(10)) }
    private val temporaryBusinessAdapter = MultiTypeAdapter()
    private val temporaryBusinessDelegate by lazy { ServiceEngineTemporaryDelegate() }
    private val serviceEngineModel by lazy { getModel(ServiceEngineModel::class.java) }
    private val commonModel by lazy { getModel(CommonModel::class.java) }

    //休息状态动画
    private lateinit var animationFadeIn:AlphaAnimation
    private lateinit var animationFadeOut:AlphaAnimation

    //关闭呼吸动画
    private var closeBreathAnimFlag:Boolean = false

    //是否已经显示倒计时弹窗
    private var hasCountDownDialogShown:Boolean = false

    //是否已经显示新手引导
    private var hasFreshGuideShown:Boolean = false

    //呼吸区域默认宽度
    private var breathViewWidth = (DisplayUtil.getScreenWidth() * 0.56).toInt()

    //定时器
    private lateinit var timerHandler: TimerHandler

    //当前正在处理的订单编号
    @JvmField
    var workId:String? = null

    //相机
    private var pictureSelectDialog: PictureSelectDialog? = null

    //再次可见时是否关闭图片选择弹窗
    private var dismissDialog = false

    //服务员电话列表
    private val phoneDataList: MutableList<ServiceEnginePhone> = mutableListOf()

    //最后一个可见item的Position
    private var lastVisibleItemPosition = 0

    private var orderOffon = false

    private var orderNum = 1

    /**
     * 滚动时的毫秒差值
     */
    private val temporaryBusinessScrollInterval = 5000L

    var currentShowingTime = 0L

    override val fragmentLayoutId: Int
        get() = R.layout.fragment_service_engine_work

    /**
     * 仅用于引擎工作页面
     */
    private var hasUserClickedStartOrPauseBtn = false

    /**
     * Runs each time the page becomes visible: it records the selected position, closes the
     * picture dialog if an upload started from it, and asks for temporary notices again. The
     * notice result schedules the carousel scroll that onPause cancels.
     */
    override fun loadWhenVisible() {
        super.loadWhenVisible()
        // Saves the current selection into the shared previousNextPosition before any later click
        // or server result moves engineTaskSelectedPosition.
        previousNextPosition = engineTaskSelectedPosition
        // dismissDialog is set once pictures are handed to upload, so the picture dialog closes
        // the next time this page is shown, and only once.
        if (dismissDialog) {
            dismissDialog = false
            pictureSelectDialog?.dismiss()
        }

        //查询临时服务
        val workOrderContentQuery = WorkOrderContentQuery("2", workOrderId = workId)
        // The result arrives at temporaryContentQueryResult, which rebuilds the carousel and
        // restarts message 2.
        serviceEngineModel.queryTemporaryContent(workOrderContentQuery)
    }

    override fun onPause() {
        super.onPause()
        // Only the carousel scroll (message 2) stops here; the per-second counter (message 1)
        // keeps running while the page is paused.
        timerHandler.removeMessages(2)
    }

    override fun initView() {
        // The workId property is used when already set; otherwise the shared serviceEngineWorkId
        // value is taken. Every request below depends on it.
        if(workId == null){
            workId = serviceEngineWorkId
        }

        tencentLocationUtil = TencentLocationUtil()
        // Created before the observers and click handlers, because startTask, pauseTask, the
        // carousel and several LiveDataBus observers post to or clear this handler.
        timerHandler = TimerHandler(this)
        mBinding.tvServiceStartTime.text = serviceStartTimeValue
        mBinding.tvServiceCostTime.text = serviceCostTimeValue
        mBinding.tvServiceCostTime.isSelected = true
        // The adapters and list views are set up before getData, so the module list result always
        // finds serviceEngineAdapter and the image list ready.
        initCircleListView()
        addClickEvent()
        initRecyclerView()
        initTemporaryBusinessRecyclerView()
        addBreathAnimation()
        registerLivingData()
        // The module list request starts the data chain: list result, then time-use query, then
        // the countdown dialog or task resume.
        getData()

        // Each SHOW_WORK_ENGINE event reloads time use, which refreshes the totals and may resume
        // a running module.
        LiveDataBus.getInstance().with("SHOW_WORK_ENGINE", Boolean::class.java).observe(this,Observer{
            serviceEngineModel.timeUseQuery(workId)
        })
        // Refreshes the title, hint, blurred background, image and start/pause controls for
        // whatever currentSelectedModuleBean now holds. afterDeleteModuleSuccess fires this event
        // itself after moving the selection.
        LiveDataBus.getInstance().with("UPDATE_SERVICE_ENGINE_MODULE_DATA", Boolean::class.java).observe(this,Observer{
            val bean = currentSelectedModuleBean
            bean?.let { moduleBean ->
                mBinding.tvCurrentServiceName.text = moduleBean.moduleName ?: ""

                // The hint shows item count and expected time when both are present, one of them
                // when only one is, and is hidden when neither is; a null contentSize counts as
                // absent.
                val tip:String
                if (moduleBean.contentSize != null && StringUtils.isNotEmpty(moduleBean.expectTime)) {
                    tip = String.format(resources.getString(R.string.module_content_size_and_time_tip), moduleBean.contentSize, moduleBean.expectTime)
                } else if (moduleBean.contentSize != null) {
                    tip = String.format(resources.getString(R.string.module_content_size_tip), moduleBean.contentSize)
                } else if (StringUtils.isNotEmpty(moduleBean.expectTime)) {
                    tip = String.format(resources.getString(R.string.module_content_time_tip), moduleBean.expectTime)
                } else {
                    tip = ""
                }
                if (StringUtils.isNotEmpty(tip)) {
                    show(mBinding.tvCurrentServiceSuggestTip)
                    mBinding.tvCurrentServiceSuggestTip.text = tip
                } else {
                    gone(mBinding.tvCurrentServiceSuggestTip)
                }

                changeGaussBg(moduleBean.moduleUrl)
                updateServiceImageAnNameList(moduleBean.moduleUrl)

                // Running controls (pause icon, live counter, no delete) appear only when this
                // module is preStartTaskModuleId and the user has started the timer; every other
                // case shows the start icon.
                if (moduleBean.moduleId == preStartTaskModuleId) {
                    if (hasUserClickedStartOrPauseBtn){
                        mBinding.tvStartPauseTip.text = resources.getString(R.string.in_time)
                        mBinding.tvCurTaskTimeCounter.visibility = View.VISIBLE
                        mBinding.llDeleteTask.visibility = View.GONE
                        mBinding.ivStartTask.visibility = View.GONE
                        mBinding.ivPauseTask.visibility = View.VISIBLE
                    } else {
                        mBinding.tvStartPauseTip.text = resources.getString(R.string.time_counting)
                        // A paused module with under five minutes recorded hides the counter and
                        // offers delete; from five minutes on the counter stays and delete is
                        // hidden.
                        if(currentModelTotalServiceTimeIsLessThan5Minutes()){
                            mBinding.tvCurTaskTimeCounter.visibility = View.INVISIBLE
                            mBinding.llDeleteTask.visibility = View.VISIBLE
                        } else {
                            mBinding.tvCurTaskTimeCounter.visibility = View.VISIBLE
                            mBinding.llDeleteTask.visibility = View.GONE
                        }
                        mBinding.ivStartTask.visibility = View.VISIBLE
                        mBinding.ivPauseTask.visibility = View.GONE
                    }
                } else {
                    // A module other than preStartTaskModuleId always shows the start icon and no
                    // live counter; delete again depends on the five-minute rule.
                    mBinding.tvStartPauseTip.text = resources.getString(R.string.time_counting)
                    mBinding.tvCurTaskTimeCounter.visibility = View.INVISIBLE
                    if(currentModelTotalServiceTimeIsLessThan5Minutes()){
                        mBinding.llDeleteTask.visibility = View.VISIBLE
                    } else {
                        mBinding.llDeleteTask.visibility = View.GONE
                    }
                    mBinding.ivStartTask.visibility = View.VISIBLE
                    mBinding.ivPauseTask.visibility = View.GONE
                }
                showCurrentSelectedModuleTime()
            }
            // With no selected module, the image list is still reset to a single empty URL so it
            // does not keep the previous module's picture.
            if(currentSelectedModuleBean == null){
                updateServiceImageAnNameList("")
            }

        })

        // true pauses and false starts; both calls use their defaults, so the matching start or
        // pause request goes to the server.
        LiveDataBus.getInstance().with("PAUSE_OR_START_SERVICE_ENGINE_TASK", Boolean::class.java).observe(this,Observer{
            if(it){
                pauseTask()
            }else{
                startTask()
            }
        })

        // Stops the local timer without a pause request. The signOutResult observer of this same
        // page posts this event after a successful sign-out.
        LiveDataBus.getInstance().with("SIGN_OUT_SUCCESS", String::class.java).observe(this,Observer{
            haveServiceEngineTaskWorking = false
            pauseTask(false)
        })

        // Clears the working flag, forwards a ..._TO_WORK event, then calls pauseTask with its
        // default, so a pause request is sent for the running or selected module. The commit
        // button posts this event before navigating.
        LiveDataBus.getInstance().with("PAUSE_TASK_AND_NOT_INVOKE_METHOD", String::class.java).observe(this,Observer{
            haveServiceEngineTaskWorking = false
            LiveDataBus.getInstance().with("PAUSE_TASK_AND_NOT_INVOKE_METHOD_TO_WORK", String::class.java).postValue("")
            pauseTask()
        })

        // Stops the tick chain only; the buttons, the working flags and the saved pause text are
        // left unchanged.
        LiveDataBus.getInstance().with("SHOW_SERVICE_ENGINE_PACK_UP", SynchronizationDate::class.java).observe(this,Observer{
            timerHandler.removeMessages(1)
            timerHandler.removeCallbacksAndMessages(1)
        })
    }

    /**
     * Shows the selected module's stored total in whole minutes, for example 330 seconds gives 5;
     * the label is hidden when no module is selected or its total is zero or less.
     */
    private fun showCurrentSelectedModuleTime() {
        try {
            val moduleBean = currentSelectedModuleBean
            if (moduleBean != null && moduleBean.showingUseTimeTotalLong > 0) {
                show(mBinding.tvCurrentServiceTime)
                mBinding.tvCurrentServiceTime.text = "${moduleBean.showingUseTimeTotalLong / 60}分钟"
            } else {
                gone(mBinding.tvCurrentServiceTime)
            }
        } catch (ignored:Exception) {
        }
    }

    /**
     * A missing selected module counts as not under five minutes, so callers then hide delete and
     * show the counter.
     */
    private fun currentModelTotalServiceTimeIsLessThan5Minutes():Boolean {
        try {
            val moduleBean = currentSelectedModuleBean
            if (moduleBean != null) {
                // 300 seconds is the cutoff: 299 gives true and 300 gives false.
                return moduleBean.showingUseTimeTotalLong < 60 * 5
            }
        } catch (ignored:Exception) {
        }
        return false
    }

    /**
     * 获取区域列表
     */
    private fun getData() {
        // The response goes to moduleResult in registerLivingData.
        serviceEngineModel.obtainModuleList(workId)
    }

    /**
     * Binds the screen's buttons; most only start a request or navigation, and the matching
     * observers in registerLivingData finish the work.
     */
    private fun addClickEvent(){
        //点击开始
        mBinding.ivStartTask.setOnClickListener {
            startTask()
        }

        //点击暂停
        mBinding.ivPauseTask.setOnClickListener {
            pauseTask()
        }

        //删除任务
        mBinding.llDeleteTask.setOnClickListener {
            // Clears the flag that afterDeleteModuleSuccess may set, so it only reflects the
            // delete in progress.
            minusRightSlideCount = false
            // Deletion is offered only when more than one module exists, so the list never becomes
            // empty through this button; after confirmation deleteTaskResult calls
            // afterDeleteModuleSuccess.
            if (serviceModuleList.size > 1) {
                val deleteServiceModuleDialog = DeleteServiceModuleDialog()
                deleteServiceModuleDialog.setDialogFragmentManager(childFragmentManager, object : DeleteServiceModuleDialog.DialogListener{
                    override fun onConfirm(deleteReason: String?) {
                        serviceEngineModel.deleteSpecifiedModule(deleteReason ?: "", workId, obtainLatestSelectedModuleId())
                    }
                }).show()
            }
        }

        //查询当前订单电话
        mBinding.llCustomerPhone.setOnClickListener {
            // The first tap fetches numbers and phoneListLiveData opens the dialog; later taps
            // reuse the cached list without a new request.
            if (phoneDataList.isEmpty()) {
                //请求接口
                serviceEngineModel.queryCurrentOrderPhoneList(workId)
            } else {
                val serviceEnginePhoneDialog = ServiceEnginePhoneDialog()
                serviceEnginePhoneDialog.setDialogFragmentManager(childFragmentManager, phoneList = phoneDataList, listener = object : ServiceEnginePhoneDialog.ServiceEnginePhoneListener{
                    override fun queryPrivacyPhone() {
                        //打电话
                        commonModel.queryPrivacyPhone(workId)
                    }

                    override fun userToUser() {
                        commonModel.userToUserPhone(UserSingleton.getUserInfo().userId)
                    }
                }).show()
            }
        }

        //提交任务
        mBinding.ivServiceTaskCommit.setOnClickListener {
            // Posting this event pauses the running module (see the matching observer in initView)
            // before the commit page opens.
            LiveDataBus.getInstance().with("PAUSE_TASK_AND_NOT_INVOKE_METHOD", String::class.java)
                .postValue("")
            ARouter.getInstance().build("/service_engine/task_commit")
                .withString("workId", workId)
                .navigation()
        }

        //上传比对对照图
        mBinding.ivUploadComparisonPhoto.setOnClickListener {
            // Requires a non-empty module list and a selected module; comparisonPhotoList then
            // opens the comparison page or the picture dialog.
            if (serviceModuleList.size > 0 && currentSelectedModuleBean != null) {
                val moduleBean = currentSelectedModuleBean
                // The module index is sent as text, and an empty string is used when the module or
                // index is missing.
                val queryWorkOrderComparisonParam = QueryWorkOrderComparison(
                    "0",
                    moduleBean?.moduleId ?: "",
                    "${moduleBean?.moduleIndex ?: ""}",
                                moduleBean?.objId ?: "", workId)
                serviceEngineModel.queryComparisonPhotoList(queryWorkOrderComparisonParam)
            }
        }

        //签退
        mBinding.llServiceSignOut.setOnClickListener {
            // With no modules, sign-out does nothing.
            if (serviceModuleList.size > 0) {
                // When location services are off, a dialog is shown first and sign-out continues
                // only from its confirm button; the return below keeps the direct permission
                // request from running as well.
                if(!LocationUtils.isLocationEnabled(context)){
                    val locationOffonDialogDialog = LocationOffonDialog()
                    locationOffonDialogDialog.setDialogFragmentManager(childFragmentManager,
                        UserSingleton.getWorkStatus() == "1",
                        object :  LocationOffonDialog.BusyOrNotListener{
                            override fun onCanceled() {
                            }

                            // Asks for both location permissions, takes a single location fix and
                            // signs out with its latitude and longitude; without a fix the error
                            // message is shown as a toast.
                            override fun onConfirmClicked() {
                                XXPermissions.with(this@ServiceEngineWorkFragment).permission("android.permission.ACCESS_FINE_LOCATION").permission(
                                    "android.permission.ACCESS_COARSE_LOCATION").request(object : OnPermissionCallback {

                                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                        if(allGranted){
                                            tencentLocationUtil.startSingleLocationListener { tencentLocation, errorCode, errorMsg ->
                                                if (tencentLocation != null) {
                                                    serviceEngineModel.signOut(workId, tencentLocation.latitude.toString(), tencentLocation.longitude.toString())
                                                } else errorMsg?.toast()
                                            }
                                        }
                                    }
                                })
                            }
                        }).show()
                    return@setOnClickListener
                }

                // Location services are on: the same permission request, single fix and sign-out
                // run at once.
                XXPermissions.with(this).permission("android.permission.ACCESS_FINE_LOCATION").permission(
                    "android.permission.ACCESS_COARSE_LOCATION").request(object : OnPermissionCallback {

                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if(allGranted){
                            tencentLocationUtil.startSingleLocationListener { tencentLocation, errorCode, errorMsg ->
                                if (tencentLocation != null) {
                                    serviceEngineModel.signOut(workId, tencentLocation.latitude.toString(), tencentLocation.longitude.toString())
                                } else errorMsg?.toast()
                            }
                        }
                    }
                })
            }
        }

        //临时服务点击查看
        mBinding.tvServiceReminderContent.setOnClickListener {
            // Opens the temporary notice page for this order; a tap on a carousel item goes to the
            // same page.
            ARouter.getInstance().build("/service_engine/temporary_business_activity")
                .withString("workId",workId)
                .navigation()
        }
    }

    //删除区域并修改相关数据
    private fun afterDeleteModuleSuccess(){
        // Sets minusRightSlideCount when the removed item is neither last nor in the lower half.
        // Example: size 6 and position 4 gives 4 < 5 and 4 > 3, so it is set; position 5 is last,
        // so it is not.
        if (engineTaskSelectedPosition < serviceModuleList.size - 1 && engineTaskSelectedPosition > serviceModuleList.size / 2) {
            //正在移除的位置，非倒数一位且比整个集合size1/2还大
            minusRightSlideCount = true
        }
        // Removes by the shared selected position, so that value must still point at the deleted
        // module here.
        serviceModuleList.removeAt(engineTaskSelectedPosition)
        inServiceModuleBean = null
        // Removing the last item moves the selection one step back, not below 0, and fires no
        // update event; otherwise the module that moved into the same slot becomes selected and
        // the UI is refreshed. Example: size 5 with position 2 selects the old fourth item.
        if (engineTaskSelectedPosition >= serviceModuleList.size) {
            engineTaskSelectedPosition = engineTaskSelectedPosition - 1
            if (engineTaskSelectedPosition < 0) {
                engineTaskSelectedPosition = 0
            }
        } else {
            currentSelectedModuleBean = serviceModuleList[engineTaskSelectedPosition]
            LiveDataBus.getInstance().with("UPDATE_SERVICE_ENGINE_MODULE_DATA", Boolean::class.java).setValue(true)
        }
        // The circle list redraws from the shortened list, then receives the adjusted position.
        serviceEngineAdapter.setCircleListData(serviceModuleList)
        serviceEngineAdapter.setPosition(engineTaskSelectedPosition)
        // One module left hides delete, the same rule as the click handler.
        if (serviceModuleList.size <= 1) {
            gone(mBinding.llDeleteTask)
        }
    }

    /**
     * 点击开始
     */
    private fun startTask(invokeStartInterfaceOrNot:Boolean = true) {
        // Switches the UI to running: pause icon, live counter, no delete.
        mBinding.tvStartPauseTip.text = resources.getString(R.string.in_time)
        mBinding.tvCurTaskTimeCounter.visibility = View.VISIBLE
        mBinding.llDeleteTask.visibility = View.GONE
        mBinding.ivStartTask.visibility = View.GONE
        mBinding.ivPauseTask.visibility = View.VISIBLE
        // Clears any pending tick first so a second start does not begin a second tick chain.
        timerHandler.removeMessages(1)
        haveServiceEngineTaskWorking = true
        hasUserClickedStartOrPauseBtn = true
        // Running time comes from the counter now, so the saved pause text is dropped.
        synchronization = null
        //显示当前区域正在计时中
        show(mBinding.tvCurrentServiceTime)
        // The selected module becomes the running one; pauseTask later sends its id, and
        // calculateAndResetCostTime compares it with the selection.
        inServiceModuleBean = currentSelectedModuleBean
        // Reloads the counter from detailsList for the selected module; if no entry matches, the
        // previous counter value is kept.
        calculateAndResetCostTime(true)
        // The first tick comes one second later; TimerHandler keeps sending the next while
        // hasUserClickedStartOrPauseBtn is true.
        timerHandler.sendMessageDelayed(timerHandler.obtainMessage(1),timeInterval)

        // The start request is skipped when no module id is available, or when
        // invokeStartInterfaceOrNot is false, as when the server already reports the module
        // running.
        val currentStartTaskModuleId = obtainLatestSelectedModuleId()
        if (StringUtils.isNotEmpty(currentStartTaskModuleId) && invokeStartInterfaceOrNot) {
            serviceEngineModel.startServiceEngineTask(workId, currentStartTaskModuleId)
        }
    }

    /**
     * 点击暂停
     */
    private fun pauseTask(invokePauseInterface:Boolean = true) {
        // Both calls clear pending ticks, so the counter stops at its current value.
        timerHandler.removeMessages(1)
        timerHandler.removeCallbacksAndMessages(1)
        mBinding.tvStartPauseTip.text = resources.getString(R.string.time_counting)
        mBinding.ivStartTask.visibility = View.VISIBLE
        mBinding.ivPauseTask.visibility = View.GONE
        // Same five-minute rule as the update observer: under 300 seconds shows delete and hides
        // the counter.
        if(currentModelTotalServiceTimeIsLessThan5Minutes()){
            mBinding.tvCurTaskTimeCounter.visibility = View.INVISIBLE
            mBinding.llDeleteTask.visibility = View.VISIBLE
        } else {
            mBinding.tvCurTaskTimeCounter.visibility = View.VISIBLE
            mBinding.llDeleteTask.visibility = View.GONE
        }

        // Saves the counter text in the shared synchronization value; the time-use observer
        // restores it when the server reports nothing running.
        synchronization = mBinding.tvCurTaskTimeCounter.text.toString()
        haveServiceEngineTaskWorking = false
        hasUserClickedStartOrPauseBtn = false
        // The pause request uses the running module's id when known, otherwise the latest selected
        // id; a sign-out pause skips the request.
        if(invokePauseInterface) {
            if(inServiceModuleBean == null) {
                val currentStartTaskModuleId = obtainLatestSelectedModuleId()
                if (StringUtils.isNotEmpty(currentStartTaskModuleId)) {
                    serviceEngineModel.pauseServiceEngineTask(workId, currentStartTaskModuleId)
                }
            } else {
                serviceEngineModel.pauseServiceEngineTask(workId, inServiceModuleBean!!.moduleId)
            }
        }
        // Cleared only after the request, because the request reads the running module's id.
        inServiceModuleBean = null
    }

    /**
     * 初始化环形列表
     */
    private fun initCircleListView() {
        //设置列表的宽高
        val lp = mBinding.circleListView.layoutParams as ConstraintLayout.LayoutParams
        // Square area as wide as the screen, which the circular list lays out in.
        lp.width = DisplayUtil.getScreenWidth()
        lp.height = DisplayUtil.getScreenWidth()
        // An item tap removes the selected and next marks, moves the shared position, rotates the
        // circle by the tapped view's bounds, then marks the new selection.
        serviceEngineAdapter = ServiceEngineAdapter(context)
        serviceEngineAdapter.addCycleListItemListener(object:ServiceEngineAdapter.CycleListItemListener{
            override fun onItemClicked(itemRoot: View, position: Int) {
                changeModuleStyle("cancel")
                engineTaskSelectedPosition = position

                mBinding.circleListView.calculateClickedViewAngel(
                    position, itemRoot.left, itemRoot.right, itemRoot.top, itemRoot.bottom)

                changeModuleStyle("select")
            }
        })

        // The adapter is given to the circle view only after the click listener is attached.
        mBinding.circleListView.setCircleListViewAdapter(serviceEngineAdapter)
    }

    /**
     * "select" marks the selected module "selected" and the one after it "next"; any other value
     * clears both marks. The next item wraps around: with 4 modules and position 3, the next is 0.
     */
    private fun changeModuleStyle(cancelOrSelect:String){
        if (cancelOrSelect == "select") {
            currentSelectedModuleBean?.moduleStatus = "selected"
            serviceEngineAdapter.notifyItemChanged(engineTaskSelectedPosition)
            if (serviceModuleList.size > 1) {
                // With a single module nothing is marked "next", because the next index would be
                // the selected item itself.
                val nextPosition = (engineTaskSelectedPosition + 1) % serviceModuleList.size
                if(nextPosition >= 0){
                    serviceModuleList[nextPosition].moduleStatus = "next"
                }
                serviceEngineAdapter.notifyItemChanged(nextPosition)
            }
        } else {
            currentSelectedModuleBean?.moduleStatus = ""
            serviceEngineAdapter.notifyItemChanged(engineTaskSelectedPosition)
            if (serviceModuleList.size > 1) {
                val nextPosition = (engineTaskSelectedPosition + 1) % serviceModuleList.size
                if(nextPosition >= 0){
                    serviceModuleList[nextPosition].moduleStatus = ""
                }
                serviceEngineAdapter.notifyItemChanged(nextPosition)
            }
        }
    }

    /**
     * 初始化recyclerView
     */
    private fun initRecyclerView() {
        // The breathing area is 56% of the screen width; for example, 1080 px gives 604 px.
        mBinding.breathView.layoutParams.width = breathViewWidth
        mBinding.breathView.layoutParams.height = breathViewWidth

        // The round container is 10dp smaller than the breathing area, so a ring of the breathing
        // view shows around it.
        mBinding.rlCenterRoundRoot.layoutParams.width = (breathViewWidth - DisplayUtil.dip2px(10))
        mBinding.rlCenterRoundRoot.layoutParams.height = (breathViewWidth - DisplayUtil.dip2px(10))

        //层级 serviceImage serviceNameList
        val manger = SpeedLinearLayoutManger(context)
        // 0.25f slows smooth scrolling of the image list; the carousel uses 2.5f.
        manger.setScrollSpeed(0.25f)
        mBinding.rvServiceImage.layoutManager = manger
        mBinding.rvServiceImage.adapter = serviceTaskImageAdapter
        mBinding.rvServiceImage.setHasFixedSize(true)
        // The same list instance becomes the adapter's items, so later clear/add calls change what
        // the adapter shows.
        if (serviceTaskImageList == null) {
            serviceTaskImageList = ArrayList()
        }
        serviceTaskImageAdapter.items = serviceTaskImageList as MutableList<Any>
        // Visible positions and the last update time are local captures shared by the two
        // callbacks below.
        var firstImagePosition = 0
        var lastImagePosition = 0
        var lastScrollTime = 0L
        mBinding.rvServiceImage.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Visible positions are read at most every 100 ms; the idle check uses the last values
            // read.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //限制位置刷新频率
                val now = System.currentTimeMillis()
                // A scroll event within 100 ms of the last read is ignored, so the values can lag
                // by up to 100 ms.
                if (now - lastScrollTime < 100L) return
                lastScrollTime = now
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                firstImagePosition = layoutManager.findFirstVisibleItemPosition()
                lastImagePosition = layoutManager.findLastVisibleItemPosition()
            }

            // The name list is shown only when scrolling stopped with exactly one image fully in
            // view, that image is the last one and there is at least one name; every other state
            // hides it.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //停在最后一张图片时显示名称列表
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    firstImagePosition == lastImagePosition &&
                    lastImagePosition == serviceTaskImageAdapter.itemCount - 1 &&
                    serviceTaskNameAdapter.itemCount > 0) {
                    show(mBinding.rvServiceName)
                } else {
                    gone(mBinding.rvServiceName)
                }
            }
        })
        // String items are rendered by the image delegate, which is created here by the lazy
        // delegate.
        serviceTaskImageAdapter.register(String::class.java, serviceTaskImageDelegate)

        //初始化区域列表
        val mLayoutManager = LinearLayoutManager(context)
        mBinding.rvServiceName.layoutManager = mLayoutManager
        mBinding.rvServiceName.adapter = serviceTaskNameAdapter
        if (serviceTaskNameList == null) {
            serviceTaskNameList = ArrayList(10)
        }
        serviceTaskNameAdapter.items = serviceTaskNameList as MutableList<Any>
        // Tapping a name scrolls the image list to the same index, but only when that index exists
        // in the image list.
        serviceTaskNameDelegate.mItemListener = object : ServiceTaskNameDelegate.RecyclerViewItemListener{
            override fun onItemClick(position: Int) {
                if (position < serviceTaskImageAdapter.itemCount) mBinding.rvServiceImage.smoothScrollToPosition(position)
            }
        }
        serviceTaskNameAdapter.register(String::class.java, serviceTaskNameDelegate)
        if (serviceTaskNameList == null) {
            serviceTaskNameList = ArrayList(10)
        }
    }

    /**
     * 初始化initTemporaryBusinessRecyclerView
     */
    private fun initTemporaryBusinessRecyclerView() {
        // Faster scroll speed, so each step to the next notice is quick.
        val manger = SpeedLinearLayoutManger(context)
        manger.setScrollSpeed(2.5f)
        mBinding.rvEngineTemporaryBusiness.layoutManager = manger
        mBinding.rvEngineTemporaryBusiness.adapter = temporaryBusinessAdapter
        mBinding.rvEngineTemporaryBusiness.setHasFixedSize(true)
        // Both lists start empty; the temporary content observer fills them.
        temporaryBusinessList = mutableListOf()
        originalTemporaryBusinessList = mutableListOf()
        temporaryBusinessAdapter.items = temporaryBusinessList
        // Every item opens the same notice page; the clicked position is not used.
        temporaryBusinessDelegate.mItemListener = object : ServiceEngineTemporaryDelegate.RecyclerViewItemListener{
            override fun onItemClick(position: Int) {
                ARouter.getInstance().build("/service_engine/temporary_business_activity")
                    .withString("workId",workId)
                    .navigation()
            }
        }
        temporaryBusinessAdapter.register(WorkOrderTemporaryContent::class.java, temporaryBusinessDelegate)
    }

    /**
     * Called by message 2: it scrolls the carousel one item forward and schedules itself again
     * after five seconds.
     */
    private fun autoScrollTemporaryBusinessList() {
        val layoutManager = mBinding.rvEngineTemporaryBusiness.layoutManager as LinearLayoutManager

        //数据处理
        lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // When fewer than three items remain after the last visible one, a further copy of the
        // cycle is appended. Example: 6 items with last visible 4 (4 > 3) appends 6, and the
        // insert notice covers positions 6 to 11.
        if (lastVisibleItemPosition > temporaryBusinessList.size - 3) {
            //将原始数据追加到末尾
            temporaryBusinessList.addAll(originalTemporaryBusinessList)
            //确定起始插入位置
            val startPositionInsertIndex = temporaryBusinessAdapter.itemCount - originalTemporaryBusinessList.size
            //插入数据
            temporaryBusinessAdapter.notifyItemRangeInserted(startPositionInsertIndex, originalTemporaryBusinessList.size)
        }
        // Scheduling continues only while a next item exists; with an empty cycle and no items
        // left the carousel stops.
        if (lastVisibleItemPosition + 1 < temporaryBusinessAdapter.itemCount) {
            mBinding.rvEngineTemporaryBusiness.smoothScrollToPosition(lastVisibleItemPosition + 1)
            timerHandler.sendMessageDelayed(timerHandler.obtainMessage(2),temporaryBusinessScrollInterval)
        }
    }

    /**
     * Hides the name list and replaces all images with a single URL, null becoming an empty
     * string.
     */
    private fun updateServiceImageAnNameList(imageUrl:String?){
        gone(mBinding.rvServiceName)
        serviceTaskImageList!!.clear()
        serviceTaskImageList!!.add(imageUrl ?: "")
        serviceTaskImageAdapter.notifyDataSetChanged()
    }

    /**
     * 定时器更新计时
     */
    private class TimerHandler(fragment: ServiceEngineWorkFragment) : Handler(Looper.getMainLooper()) {
        /**
         * Holds the fragment weakly, so pending messages do not keep a destroyed page in memory;
         * messages that arrive after it is collected are dropped.
         */
        var fragmentWeakReference = WeakReference(fragment)
        val serviceEngineWorkFragment: ServiceEngineWorkFragment?
            get() = fragmentWeakReference.get()
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A collected fragment ends the message at once.
            val serviceEngineWorkFragment = fragmentWeakReference.get() ?: return
            when (msg.what) {
                // Each tick adds a second and redraws; the next tick is sent only while the
                // user-start flag is true, so pauseTask ends the chain by clearing that flag as
                // well as the queue.
                1 -> {
                    serviceEngineWorkFragment?.calculateAndResetCostTime()
                    if(serviceEngineWorkFragment?.hasUserClickedStartOrPauseBtn!!){
                        serviceEngineWorkFragment.timerHandler.sendMessageDelayed(obtainMessage(1),
                            timeInterval
                        )
                    }
                }
                // Carousel step; autoScrollTemporaryBusinessList schedules the next one.
                2 -> {
                    serviceEngineWorkFragment?.autoScrollTemporaryBusinessList()
                }
            }
        }
    }

    /**
     * restartCalculate=true loads the selected module's total from detailsList; false adds one
     * second. Both then format the counter as hh:mm:ss, e.g. 3725 seconds is 01:02:05.
     */
    fun calculateAndResetCostTime(restartCalculate:Boolean = false) {
        if (restartCalculate) {
            val setIterator = detailsList.iterator()

            while (setIterator.hasNext()) {
                val details = setIterator.next()
                //当前选中的moduleId == 单据返回的moduleId
                if (details.moduleId == obtainLatestSelectedModuleId()) {
                    // When several detail entries share the module id, the last one wins; a null
                    // useTimeTotal throws here.
                    serviceEngineCurrentTaskShowingTime = details.useTimeTotal!!.toLong()
                }
            }
        } else {
            // Each tick adds one second. Message 1 is re-sent every timeInterval (1000
            // ms), so the counter matches wall time only as long as the handler is not delayed.
            serviceEngineCurrentTaskShowingTime+=1
        }

        // Example 3725: seconds 3725 % 60 = 5.
        secondsValue = serviceEngineCurrentTaskShowingTime % 60
        // 3725 % 3600 = 125, which is not under 60, so minutes = 125 / 60 = 2; a remainder under
        // 60 gives 0 either way.
        minutesValue = if(serviceEngineCurrentTaskShowingTime % 3600 < 60) 0 else serviceEngineCurrentTaskShowingTime % 3600 / 60
        // 3725 is at least 3600, so hours = 3725 / 3600 = 1; hours are not capped, so 100 hours
        // show as 100.
        hoursValue = if(serviceEngineCurrentTaskShowingTime < 3600) 0 else serviceEngineCurrentTaskShowingTime / 3600
        // Single digits get a leading zero: 5 becomes "05".
        val secondsShowing = if (secondsValue < 10) "0$secondsValue" else "$secondsValue"
        val minutesShowing = if (minutesValue < 10) "0$minutesValue" else "$minutesValue"
        val hoursShowing = if (hoursValue < 10) "0$hoursValue" else "$hoursValue"
        mBinding.tvCurTaskTimeCounter.text = "${hoursShowing}:${minutesShowing}:${secondsShowing}"

        // The minutes label is updated only when the running module is the selected one (both null
        // also counts). While running it shows the live counter; otherwise the module's stored
        // total, or the counter when no running module exists.
        if(inServiceModuleBean == currentSelectedModuleBean){
            mBinding.tvCurrentServiceTime.text = if(haveServiceEngineTaskWorking) "${serviceEngineCurrentTaskShowingTime / 60}分钟" else "${(inServiceModuleBean?.showingUseTimeTotalLong ?: serviceEngineCurrentTaskShowingTime) / 60}分钟"
        }
    }

    /**
     * 呼吸动画
     */
    private fun addBreathAnimation(){
        // Alpha moves between 0.1 and 1.0 over one second each way, so the area never fully
        // disappears.
        animationFadeIn = AlphaAnimation(0.1f, 1.0f)
        animationFadeIn.duration = BREATH_INTERVAL_TIME.toLong()
        animationFadeOut = AlphaAnimation(1.0f, 0.1f)
        animationFadeOut.duration = BREATH_INTERVAL_TIME.toLong()

        animationFadeIn.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation) {
            }

            // Each animation starts the other when it ends, giving an endless loop;
            // closeBreathAnimFlag stops it at the next end.
            override fun onAnimationEnd(animation: Animation) {
                if(closeBreathAnimFlag) return
                mBinding.breathView.startAnimation(animationFadeOut)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        animationFadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                if(closeBreathAnimFlag) return
                mBinding.breathView.startAnimation(animationFadeIn)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })

        // The loop begins fading out from full opacity.
        mBinding.breathView.startAnimation(animationFadeOut)
    }

    /**
     * Fades the blurred background out over 500 ms, loads the new blurred image, then fades it
     * back in, so the swap happens while it is invisible.
     */
    private fun changeGaussBg(imageUrl:String?) {
        val fadeIn = AlphaAnimation(0.0f, 1.0f)
        fadeIn.duration = 500.toLong()
        val fadeOut = AlphaAnimation(1.0f, 0.0f)
        fadeOut.duration = 500.toLong()
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation) {

            }

            // The new image is loaded only after fade-out ends; requireContext() throws if the
            // fragment is detached by then.
            override fun onAnimationEnd(p0: Animation) {
                ImageUtil.loadBlur(requireContext(), mBinding.ivGaussBlurBg, imageUrl, 1, 50)
                mBinding.ivGaussBlurBg.startAnimation(fadeIn)
            }

            override fun onAnimationRepeat(p0: Animation) {

            }
        })

        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // Each call starts a new fade-out on the view, replacing any fade still running.
        mBinding.ivGaussBlurBg.startAnimation(fadeOut)
    }

    /**
     * 注册内存数据回调
     */
    private fun registerLivingData() {
        // Rebuilds the shared module list from the response and resets selection to the first
        // module; an empty response only clears the image and background. Time use is requested in
        // both cases.
        serviceEngineModel.moduleResult.observe(this,Observer{
            if(it.isNotEmpty()){
                // The shared list is emptied in place so all holders of the same list see the new
                // content.
                if(serviceModuleList.isNotEmpty()){
                    serviceModuleList.removeAll(serviceModuleList)
                }
                var index = 0
                // Only indexes 0 to 13 are kept, so at most 14 modules reach the list; later ones
                // are skipped.
                it.forEach { module ->
                    if (index <= 13) {
                        try {
                            // A missing or non-numeric useTimeTotal becomes 0, and the display
                            // total starts equal to it.
                            module.useTimeTotalLong = module.useTimeTotal?.toLong() ?: 0
                        } catch (e:Exception) {
                            module.useTimeTotalLong = 0
                        }
                        module.showingUseTimeTotalLong = module.useTimeTotalLong
                        serviceModuleList.add(module)
                    }
                    index++
                }
                // One module or none leaves delete hidden.
                if (serviceModuleList.size <= 1) {
                    gone(mBinding.llDeleteTask)
                }
                //如果不是第一次进入页面，这个值可能不从0开始，所以每次从模块列表回调的时候，默认设置成0
                engineTaskSelectedPosition = 0
                serviceEngineAdapter.setCircleListData(serviceModuleList)
                serviceEngineAdapter.setPosition(0)
                // The first module's image and blurred background show straight away.
                updateServiceImageAnNameList(serviceModuleList[0].moduleUrl)
                changeGaussBg(serviceModuleList[0].moduleUrl)

                // Styling waits until the circle view has laid out, so notifyItemChanged reaches
                // bound items.
                mBinding.circleListView.post{
                    changeModuleStyle("select")
                }
            } else {
                // No modules: empty image and background.
                updateServiceImageAnNameList("")
                changeGaussBg("")
            }

            // The time-use result fills totals and decides on the countdown dialog or a resume, so
            // it must follow the module list.
            serviceEngineModel.timeUseQuery(workId)
        })
        // After a successful start, time use is reloaded and the selected circle item redrawn.
        serviceEngineModel.startTaskResult.observe(this, Observer {
            if(it){
                serviceEngineModel.timeUseQuery(workId)
                // The redraw needs a selected module to refer to.
                if(currentSelectedModuleBean != null){
                    serviceEngineAdapter.notifyItemChanged(engineTaskSelectedPosition)
                }
            }
        })
        // A successful pause reloads time use so totals include the finished period.
        serviceEngineModel.pauseTaskResult.observe(this, Observer {
            if(it){
                serviceEngineModel.timeUseQuery(workId)
            }
        })
        // Local list changes happen only after the server confirms the delete.
        serviceEngineModel.deleteTaskResult.observe(this, Observer {
            if(it){
                afterDeleteModuleSuccess()
            }
        })
        // Processes time use: start time (placeholder "00:00:00" when missing), order total,
        // per-module details, then the countdown dialog or the state restore.
        serviceEngineModel.timeUseResult.observe(this, Observer { useTime ->
            val startTime = useTime?.startTime ?: serviceStartTimeValue
            // The placeholder keeps the label from going blank when the response has no start
            // time.
            mBinding.tvServiceStartTime.text = startTime
            try {
                // A non-numeric total throws and is caught, leaving the previous total.
                useTime?.useTimeTotal?.let {
                    mUseTimeTotal = it.toLong()
                    mTotalShowingTime = mUseTimeTotal
                }
                // Details are replaced only when present, so a response without them keeps the
                // earlier list.
                if (useTime?.details != null) {
                    detailsList = useTime.details as MutableList<Details>
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            // Redraws the total even when parsing failed, using the last good value.
            formatUseTimeTotal()

            // The countdown dialog shows at most once per page, and only when a module is selected
            // and the start time is the placeholder; when it closes, the guide follows.
            if(currentSelectedModuleBean != null && startTime == serviceStartTimeValue && !hasCountDownDialogShown){
                hasCountDownDialogShown = true
                // The dialog's auto-start calls startTask with its default, so the start request
                // is sent.
                val serviceStartCountDownDialog = ServiceStartCountDownDialog()
                serviceStartCountDownDialog.setDialogFragmentManager(childFragmentManager,
                    currentSelectedModuleBean?.moduleName ?: "",
                    object :ServiceStartCountDownDialog.DialogListener{
                        override fun autoStartTask() {
                            startTask()
                        }

                }).show().setDismissListener(object : OnDialogDismissListener(){
                    override fun onDismiss() {
                        showFreshGuide()
                    }
                })
            }else{
                // Without the dialog the guide shows now; showFreshGuide itself allows only one
                // showing.
                showFreshGuide()
                if (useTime != null) {
                    // Status "1" with a module id resumes that module locally: find its index,
                    // rotate the circle to its view, mark it and start the timer without a second
                    // start request.
                    if(useTime.status == "1" && StringUtils.isNotEmpty(useTime.moduleId)){
                        //将模块状态修复为正在运行的中
                        var x = 0
                        // x counts each item so it matches the circle view's view index.
                        serviceModuleList.forEach { item ->
                            if(useTime.moduleId == item.moduleId){
                                // The module is skipped when its view is not yet available in the
                                // circle view.
                                val targetView: View? = mBinding.circleListView.viewHolder.views[x]
                                if(targetView != null){
                                    changeModuleStyle("cancel")
                                    preStartTaskModuleId = item.moduleId
                                    engineTaskSelectedPosition = x
                                    mBinding.circleListView.calculateClickedViewAngel(
                                        x, targetView.left, targetView.right, targetView.top, targetView.bottom)
                                    changeModuleStyle("select")
                                    // false: the server already reports this module running, so no
                                    // start request is sent.
                                    startTask(false)
                                }
                            }
                            x++
                        }
                    }else if(!TextUtils.isEmpty(synchronization)){
                        // Not running but a pause text is saved: the counter shows the paused
                        // value with the start icon.
                        mBinding.tvCurTaskTimeCounter.text = synchronization
                        mBinding.ivStartTask.visibility = View.VISIBLE
                        mBinding.ivPauseTask.visibility = View.GONE
                    }
                }
            }
        })
        // Existing comparison photos open the comparison page; none opens the picture dialog for a
        // first upload.
        serviceEngineModel.comparisonPhotoList.observe(this,Observer{
            if(CollectionUtils.isNotEmpty(it)){
                ARouter.getInstance().build("/service_engine/comparison_photo")
                    .withString("workId",workId)
                    .navigation()
            }else{
                // The dialog is built once and reused on later taps; onDestroy releases it.
                if(pictureSelectDialog == null){
                    // At most 8 images may be chosen per pick.
                    pictureSelectDialog = PictureSelectDialog()
                        .setDialogFragmentManager(childFragmentManager, imageMaxSelectNum = 8, pictureTypeListener = object :
                            PictureSelectDialog.PictureTypeListener {
                            override fun onCancel() {
                            }

                            // A single picked path is sent through the same upload path as a list.
                            override fun uploadSelectedPicture(path: String) = uploadSelectedPictures(mutableListOf(path), pictureSelectDialog!!)

                            override fun uploadSelectedPictures(paths: MutableList<String>, dialog: PictureSelectDialog) {
                                // Marks the dialog to close when this page becomes visible again.
                                dismissDialog = true
                                // Expected result count for the upload observer; it must be set
                                // before any upload finishes.
                                pictureNumber = paths.size
                                // Each path is uploaded separately: the slot is i % 2 and the
                                // group is i / 2 + 1, so paths 0, 1, 2 get (0,1), (1,1), (0,2).
                                showLoading()
                                // 还没有对比照片：每两张一组，组号从1开始
                                paths.forEachIndexed { i, path ->
                                    commonModel.uploadComparisonPhotos(path, SaveComparisonDto(workId, currentSelectedModuleBean?.objId,
                                        currentSelectedModuleBean?.moduleId, "0", "${i % 2}", "${i / 2 + 1}"))
                                }
                            }
                        })
                }
                pictureSelectDialog?.show()
            }
        })
        //上传
        var pictureOffon = 0
        // Loading is hidden and navigation happens only when the number of upload results reaches
        // the number of chosen pictures; then the count starts again from zero.
        commonModel.multiFilesUploadResult.observe(this,Observer{
            // The success flag of the result that completes the count decides whether the
            // comparison page opens; earlier flags are not checked.
            pictureOffon+=1
            if(pictureOffon == pictureNumber){
                hideLoading()
                pictureOffon = 0
                if(it){
                    ARouter.getInstance().build("/service_engine/comparison_photo")
                        .withString("workId",workId)
                        .navigation()
                }
            }
        })
        // Replaces the cached numbers with the response, then opens the phone dialog with them.
        serviceEngineModel.phoneListLiveData.observe(this,Observer{
            phoneDataList.clear()
            for (element in it) {
                phoneDataList.add(element)
            }
            // The dialog offers both the privacy-number call and the user-to-user call, as in the
            // click handler.
            val serviceEnginePhoneDialog = ServiceEnginePhoneDialog()
            serviceEnginePhoneDialog.setDialogFragmentManager(childFragmentManager,
                phoneList = phoneDataList, listener = object :ServiceEnginePhoneDialog.ServiceEnginePhoneListener{
                    override fun queryPrivacyPhone() {
                        //打电话
                        commonModel.queryPrivacyPhone(workId)
                    }

                    override fun userToUser() {
                        commonModel.userToUserPhone(UserSingleton.getUserInfo().userId)
                    }
                }).show()
        })
        // A non-empty number opens the dialer with it filled in; empty results do nothing.
        commonModel.privacyPhoneLiveData.observe(this,Observer{
            if (StringUtils.isNotEmpty(it)) {
                //打电话
                try {
                    // Exceptions, for example when no app handles ACTION_DIAL, are swallowed
                    // silently.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
                } catch (e: Exception) {
                }
            }
        })
        // Same dialer path for the user-to-user number.
        commonModel.userToUserLiveData.observe(this,Observer{
            if (StringUtils.isNotEmpty(it)) {
                try {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
                } catch (e: Exception) {
                }
            }
        })
        // 签退成功后通知工作台结束该工单
        serviceEngineModel.signOutResult.observe(this, Observer {
            // The order id is the event payload; the SIGN_OUT_SUCCESS observer in initView also
            // stops this page's timer.
            if (it) LiveDataBus.getInstance().with("SIGN_OUT_SUCCESS", String::class.java).postValue(workId)
        })
        // With notices present, the reminder row is swapped for the carousel, unread count and
        // lists are rebuilt, and auto-scroll is scheduled; otherwise the reminder row shows.
        serviceEngineModel.temporaryContentQueryResult.observe(this,Observer{
            if(it != null && !CollectionUtils.isEmpty(it.workOrderTemporaryContentVos)){
                gone(mBinding.llServiceReminderRoot)
                show(mBinding.clTemporaryBusinessRoot)
                // The unread badge shows only for a count greater than zero, as "N条".
                if(it.count != null && it.count!! > 0){
                    show(mBinding.tvTemporaryBusinessNotReadCount)
                    mBinding.tvTemporaryBusinessNotReadCount.text = "${it.count!!}条"
                } else {
                    gone(mBinding.tvTemporaryBusinessNotReadCount)
                }
                // Both lists are cleared before refilling, so repeated results do not pile up
                // entries.
                originalTemporaryBusinessList.clear()
                temporaryBusinessList.clear()
                // A single notice goes straight to the display list and the cycle stays empty, so
                // that notice never scrolls.
                if(it.workOrderTemporaryContentVos!!.size == 1){
                    temporaryBusinessList.addAll(it.workOrderTemporaryContentVos!!)
                    temporaryBusinessAdapter.notifyDataSetChanged()
                } else {
                    if (it.workOrderTemporaryContentVos!!.size < 5) {
                        // Two to four notices are repeated 5 / size + 1 times: 2 gives 3 copies (6
                        // items), 3 gives 2 (6), 4 gives 2 (8).
                        for (j in 1..((5 / it.workOrderTemporaryContentVos!!.size) + 1)) {
                            originalTemporaryBusinessList.addAll(it.workOrderTemporaryContentVos!!)
                        }
                    } else {
                        // Five or more notices are used as they arrive.
                        originalTemporaryBusinessList.addAll(it.workOrderTemporaryContentVos!!)
                    }
                }

                // Only a non-empty cycle fills the display list and schedules the first scroll
                // five seconds later.
                if (originalTemporaryBusinessList.size > 0) {
                    temporaryBusinessList.addAll(originalTemporaryBusinessList)
                    temporaryBusinessAdapter.notifyDataSetChanged()
                    timerHandler.sendMessageDelayed(timerHandler.obtainMessage(2),temporaryBusinessScrollInterval)
                }
            } else {
                // No notices: the reminder row shows and the carousel hides.
                show(mBinding.llServiceReminderRoot)
                gone(mBinding.clTemporaryBusinessRoot)
            }
        })
    }

    /**
     * Renders mTotalShowingTime as hours and minutes, dropping seconds: 3900 gives "1小时5分", 1500
     * gives "25分".
     */
    private fun formatUseTimeTotal() {
        useTimeTotalHours = mTotalShowingTime / 3600
        useTimeTotalMinutes = (mTotalShowingTime % 3600) / 60
        // Hours appear only when at least one full hour has passed.
        if (useTimeTotalHours > 0) mBinding.tvServiceCostTime.text = "${useTimeTotalHours}小时${useTimeTotalMinutes}分"
        else {
            mBinding.tvServiceCostTime.text = "${useTimeTotalMinutes}分"
        }
    }

    /**
     * Only formatUseTimeTotal writes these two values.
     */
    private var useTimeTotalHours = 0L
    private var useTimeTotalMinutes = 0L

    /**
     * 显示新手引导
     */
    fun showFreshGuide(){
            // The guide shows once per page instance, from whichever path reaches it first.
            if(hasFreshGuideShown) return
            hasFreshGuideShown = true

            // It highlights the breathing area and the phone, commit, comparison-photo and
            // sign-out controls.
            val freshGuideView =
                ServiceEngineFreshGuideView(this@ServiceEngineWorkFragment)
            freshGuideView.showGuideView(mBinding.breathView, mBinding.llCustomerPhone, mBinding.ivServiceTaskCommit,
                        mBinding.ivUploadComparisonPhoto, mBinding.llServiceSignOut)

    }

    /**
     * Clears every pending handler message and closes the picture dialog when the page is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The check protects against a destroy that happens before initView created the handler.
        if (::timerHandler.isInitialized) {
            timerHandler.removeCallbacksAndMessages(null)
        }
        pictureSelectDialog?.dismiss()
        pictureSelectDialog = null
    }

    companion object {
        //每秒计一次数
        private const val timeInterval = 1000L

        //每隔一秒变色一次
        private const val BREATH_INTERVAL_TIME = 1000

        //数据设置
        private const val serviceStartTimeValue = "00:00:00"
        /**
         * Initial cost-time text, shown until formatUseTimeTotal writes the total from the first
         * time-use response.
         */
        private const val serviceCostTimeValue = "0小时0分"
    }
}
