/*
 * Wraps the endpoints of OrderApi (work orders, service and home addresses, tools, health checks,
 * bank card, profile, monthly and daily calendar data) as a ViewModel whose results reach the UI
 * through one LiveData per outcome. Most methods follow one path: launch a coroutine in
 * viewModelScope, call newBaseRequest with a block that runs the Retrofit call on Dispatchers.IO,
 * then post either the payload or a fixed marker such as "success", "" or true on Result.Success,
 * and null or false otherwise. The introduction and skill-advantage calls publish MessageEvents on
 * the default EventBus instead of posting to LiveData. grabOrder goes through RxJava bound to
 * owner, and saveOrUpdateActualLocation publishes nothing. Some LiveData fields are shared by two
 * methods, so an observer cannot tell which call produced a value.
 */
package com.pelriria.http.model

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.internal.LinkedTreeMap
import com.pelriria.base.bus.bean.MessageEvent
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.rx.RxUtils
import com.pelriria.base.utils.logInfo
import com.pelriria.http.api.OrderApi
import com.pelriria.http.bean.BankCardInfo
import com.pelriria.http.bean.BookingServiceBean
import com.pelriria.http.bean.GrabOrderRecordPage
import com.pelriria.http.bean.GrabOrderResult
import com.pelriria.http.bean.HealthReportQueryBean
import com.pelriria.http.bean.MyDayDetailInfoBean
import com.pelriria.http.bean.PersonalDataEditStatus
import com.pelriria.http.bean.PersonalHealthInfo
import com.pelriria.http.bean.SkillAdvantageRequestBean
import com.pelriria.http.bean.ToolStageInfo
import com.pelriria.http.bean.UserAddress
import com.pelriria.http.bean.WorkDescription
import com.pelriria.http.bean.WorkExperienceInfo
import com.pelriria.http.bean.WorkOrderInfo
import com.pelriria.http.bean.WorkOrderPage
import com.pelriria.http.bean.param.ApplyToolsParam
import com.pelriria.http.bean.param.GiveUpParam
import com.pelriria.http.bean.param.GrabOrderParam
import com.pelriria.http.bean.param.GrabOrderRecordParam
import com.pelriria.http.bean.param.QueryWorkOrderListParam
import com.pelriria.http.bean.param.UploadTemperatureParam
import com.pelriria.http.bean.param.UserActualLocationParam
import com.pelriria.http.bean.param.WorkOrderChangeStatusParam
import com.pelriria.http.bean.param.QueryWorkOrder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

/**
 * The only state is orderApiService and the result LiveData fields. Each call launches an
 * independent coroutine, and nothing cancels an earlier request when the same method is called
 * again. With overlapping calls, the request that finishes last decides the posted value. Because
 * postValue hands the value to the main thread, two posts made in quick succession can reach
 * observers as only the later one.
 */
class OrderModel : BaseModel() {

    //<editor-fold desc="服务对象相关">
    var orderApiService = getRetrofitService(OrderApi::class.java)

    /**
     * 查询工单列表结果返回值
     */
    val workOrderListResult = MutableLiveData<List<WorkOrderInfo>?>()

    /**
     * 查询工单，接单大厅工单列表
     */
    @Suppress("UnusedFlow")
    fun queryWorkOrderList(queryWorkOrderDto: QueryWorkOrder) = viewModelScope.launch {
        // Every newBaseRequest call in this class passes the same five flags, true followed by
        // four false. Only the block differs from one endpoint to the next, so a new endpoint can
        // copy this shape and change just the block and the LiveData it posts to.
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            // withContext moves the blocking Retrofit call to the IO dispatcher. The value it
            // returns becomes the result of the block, and execution then continues in the
            // launching coroutine.
            withContext(Dispatchers.IO) {
                orderApiService.queryWorkOrderList(queryWorkOrderDto)
            }
        }
        // Anything other than Result.Success posts null, so observers of workOrderListResult must
        // read null as "no list available" rather than as an empty list.
        if (result is Result.Success) {
            workOrderListResult.postValue(result.data)
        } else {
            workOrderListResult.postValue(null)
        }
    }

    /**
     * 抢单结果返回值
     */
    val grabOrderResult = MutableLiveData<GrabOrderResult?>()

    /**
     * 抢单
     */
    fun grabOrder(latitude: String?, longitude: String?, objId: String?) {
        // Unlike the other methods, this call goes through RxJava instead of a coroutine. Its
        // outcome reaches grabOrderResult through GrabOrderObserver1.
        orderApiService.grabOrder(
            GrabOrderParam(
                latitude = latitude,
                longitude = longitude,
                objId = objId
            )
        )
            .compose(RxUtils.applySchedulers())
            .`as`(RxUtils.bindLifeCycle(owner))
            .subscribeWith(
                GrabOrderObserver1(
                    false,
                    this,
                    this
                )
            )
    }

    /**
     * 放弃接单结果返回值
     */
    val giveUpThisOrderResult = MutableLiveData<String?>()

    /**
     * 放弃接单
     */
    @Suppress("UnusedFlow")
    fun giveUpThisOrder(objId: String?) = viewModelScope.launch {
        // Uses the same request shape as queryWorkOrderList, wrapping objId in GiveUpParam. The
        // server's payload is discarded.
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.giveUpThisOrder(GiveUpParam(objId))
            }
        }
        // On success the empty string "" is posted purely as a marker, so observers should test
        // for non-null rather than read the value.
        if (result is Result.Success) {
            giveUpThisOrderResult.postValue("")
        } else {
            giveUpThisOrderResult.postValue(null)
        }
    }

    /**
     * 查询抢单记录结果返回值
     */
    val grabOrderRecordQueryResult = MutableLiveData<GrabOrderRecordPage?>()

    /**
     * 查询抢单记录
     */
    @Suppress("UnusedFlow")
    fun queryGrabOrderRecordList(currentPageNo: Int) = viewModelScope.launch {
        // The page size is fixed at 10 here. The caller must track currentPageNo itself, because
        // this model keeps no paging state.
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.queryGrabOrderRecordList(
                    GrabOrderRecordParam(currentPageNo, pageSize = 10),
                )
            }
        }
        // A failed request posts null, so observers get a failure signal.
        if (result is Result.Success) {
            grabOrderRecordQueryResult.postValue(result.data)
        } else {
            grabOrderRecordQueryResult.postValue(null)
        }
    }

    /**
     * Receives "" after the records are cleared and null when the request fails. No server payload
     * is forwarded.
     */
    val cleanUpGrabOrderRecordResult = MutableLiveData<Any?>()

    /**
     * 清除抢单记录
     */
    @Suppress("UnusedFlow")
    fun cleanUpGrabOrderRecordList() = viewModelScope.launch {
        // Calls the API with no parameters, so whatever scope the clearing has is decided by the
        // server for the current session.
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.cleanUpGrabOrderRecordList()
            }
        }
        if (result is Result.Success) {
            cleanUpGrabOrderRecordResult.postValue("")
        } else {
            cleanUpGrabOrderRecordResult.postValue(null)
        }
    }

    /**
     * Holds the service address list from queryServiceAddressList, or null on failure.
     */
    val queryServiceAddressResult = MutableLiveData<List<UserAddress>?>()

    /**
     * 查询服务地址列表
     */
    @Suppress("UnusedFlow")
    fun queryServiceAddressList() = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.queryServiceAddressList()
            }
        }
        if (result is Result.Success) {
            queryServiceAddressResult.postValue(result.data)
        } else {
            queryServiceAddressResult.postValue(null)
        }
    }

    /**
     * Holds the single address returned by queryAddress, separate from the list in
     * queryServiceAddressResult.
     */
    val orderReceivingServiceAddressResult = MutableLiveData<UserAddress?>()

    /**
     * 查询接单服务地址位置信息
     */
    @Suppress("UnusedFlow")
    fun queryAddress() = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.queryAddress()
            }
        }
        if (result is Result.Success) {
            orderReceivingServiceAddressResult.postValue(result.data)
        } else {
            orderReceivingServiceAddressResult.postValue(null)
        }
    }

    /**
     * Filled by both saveNewAddress and updateAddress with the UserAddress the server returns. An
     * observer sees the same value shape whichever call ran, and null means the save or update
     * failed.
     */
    val newAddressSaveResult = MutableLiveData<UserAddress?>()

    /**
     * 新增服务地址
     */
    @Suppress("UnusedFlow")
    fun saveNewAddress(userAddressDto: UserAddress) = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.saveNewAddress(userAddressDto)
            }
        }
        if (result is Result.Success) {
            newAddressSaveResult.postValue(result.data)
        } else {
            newAddressSaveResult.postValue(null)
        }
    }

    /**
     * 修改服务地址
     */
    @Suppress("UnusedFlow")
    fun updateAddress(userAddressDto: UserAddress) = viewModelScope.launch {
        // Posts to the same LiveData as saveNewAddress.
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            // The same UserAddress type is used as the request body for both creating and updating
            // an address.
            withContext(Dispatchers.IO) {
                orderApiService.updateAddress(userAddressDto)
            }
        }
        if (result is Result.Success) {
            newAddressSaveResult.postValue(result.data)
        } else {
            newAddressSaveResult.postValue(null)
        }
    }

    /**
     * Holds the booking list, or null when the query fails.
     */
    val queryBookingOrderListResult = MutableLiveData<List<BookingServiceBean>?>()

    /**
     * 查询预约工单列表
     */
    @Suppress("UnusedFlow")
    fun queryBookingList() = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.queryBookingList()
            }
        }
        if (result is Result.Success) {
            queryBookingOrderListResult.postValue(result.data)
        } else {
            // needRefreshTodayList is set to true only here, and only on failure. It is assigned
            // before postValue queues the null, so the flag is already true by the time observers
            // run.
            needRefreshTodayList = true
            queryBookingOrderListResult.postValue(null)
        }
    }

    /**
     * 上传实际位置
     */
    @Suppress("UnusedFlow")
    fun saveOrUpdateActualLocation(latitude: String?, longitude: String?, workOrderId: String?) = viewModelScope.launch {
        // No LiveData or event receives the outcome of this request. Callers get only the Job
        // returned by launch.
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                // The workOrderId argument is passed into the parameter named worOrderId, together
                // with the two coordinate strings exactly as given.
                orderApiService.saveOrUpdateActualLocation(UserActualLocationParam(latitude = latitude, longitude = longitude, worOrderId = workOrderId))
            }
        }
    }

    /**
     * Receives "success" after the set-out call and null on failure.
     */
    val setOutResult = MutableLiveData<Any?>()

    /**
     * 出发
     */
    @Suppress("UnusedFlow")
    fun setOut(workOrderId: String?) = viewModelScope.launch {
        // setOut, signIn and startToWork each send a WorkOrderChangeStatusParam carrying only
        // objId. They differ only in the endpoint called and the LiveData they post to.
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.setOut(WorkOrderChangeStatusParam(objId = workOrderId))
            }
        }
        if (result is Result.Success) {
            setOutResult.postValue("success")
        } else {
            setOutResult.postValue(null)
        }
    }

    /**
     * Receives "success" or null from signIn.
     */
    val signInResult = MutableLiveData<Any?>()

    /**
     * 签到
     */
    @Suppress("UnusedFlow")
    fun signIn(objId: String?) = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.signIn(WorkOrderChangeStatusParam(objId = objId))
            }
        }
        if (result is Result.Success) {
            signInResult.postValue("success")
        } else {
            signInResult.postValue(null)
        }
    }

    /**
     * Receives "success" or null from startToWork.
     */
    val startToWorkResult = MutableLiveData<Any?>()

    /**
     * 开始工作
     */
    @Suppress("UnusedFlow")
    fun startToWork(objId: String?) = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.startToWork(WorkOrderChangeStatusParam(objId = objId))
            }
        }
        if (result is Result.Success) {
            startToWorkResult.postValue("success")
        } else {
            startToWorkResult.postValue(null)
        }
    }

    /**
     * Holds the health option list returned by the server, or null on failure.
     */
    val queryPersonalHealthListResult = MutableLiveData<List<PersonalHealthInfo>?>()

    /**
     * 查询健康信息
     */
    @Suppress("UnusedFlow")
    fun queryPersonalHealthList() = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.queryPersonalHealthList()
            }
        }
        if (result is Result.Success) {
            queryPersonalHealthListResult.postValue(result.data)
        } else {
            queryPersonalHealthListResult.postValue(null)
        }
    }

    /**
     * Receives "success" or null from uploadTemperatureAndHealthInfo.
     */
    val uploadTemperatureResult = MutableLiveData<Any?>()

    /**
     * 提交健康信息和体温
     */
    @Suppress("UnusedFlow")
    fun uploadTemperatureAndHealthInfo(
        healthNameList: List<String>,
        temperature: String,
        workOrderId: String?
    ) =
        viewModelScope.launch {
            val result = newBaseRequest(
                true,
                false,
                false,
                false,
                false,
            ) {
                withContext(Dispatchers.IO) {
                    // healthNameList goes into the personalHygiene field and temperature is sent
                    // as the caller's string, with no parsing or range check here.
                    orderApiService.uploadTemperatureAndHealthInfo(UploadTemperatureParam(
                        personalHygiene = healthNameList,
                        temperature = temperature,
                        workOrderId = workOrderId
                    ))
                }
            }
            if (result is Result.Success) {
                uploadTemperatureResult.postValue("success")
            } else {
                uploadTemperatureResult.postValue(null)
            }
        }

    /**
     * Holds the tool stage info, or null when the query fails.
     */
    val toolStageInfoQueryResult = MutableLiveData<ToolStageInfo?>()
    /**
     * Shared by both applyTools overloads. Success posts the server's Boolean and failure posts
     * false, so a server answer of false and a failed request look the same to observers.
     */
    val applyToolsResult: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    /**
     * 查询工具阶段信息
     */
    @Suppress("UnusedFlow")
    fun queryToolStageInfo() =
        viewModelScope.launch {
            val result = newBaseRequest(
                true,
                false,
                false,
                false,
                false,
            ) {
                withContext(Dispatchers.IO) {
                    orderApiService.queryToolStageInfo()
                }
            }
            if (result is Result.Success) {
                toolStageInfoQueryResult.postValue(result.data)
            } else {
                toolStageInfoQueryResult.postValue(null)
            }
        }

    /**
     * 申请工具
     */
    @Suppress("UnusedFlow")
    fun applyTools() = viewModelScope.launch {
        // Overload with no arguments: the request carries no address or memo.
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.applyTools()
            }
        }
        if (result is Result.Success) {
            applyToolsResult.postValue(result.data)
        } else {
            applyToolsResult.postValue(false)
        }
    }

    /**
     * 申请工具
     */
    @Suppress("UnusedFlow")
    fun applyTools(addressId: String, memo: String) = viewModelScope.launch {
        // Overload that sends addressId and memo positionally in ApplyToolsParam. The outcome
        // lands in the same applyToolsResult as the overload without arguments.
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.applyTools(ApplyToolsParam(addressId, memo))
            }
        }
        if (result is Result.Success) {
            applyToolsResult.postValue(result.data)
        } else {
            applyToolsResult.postValue(false)
        }
    }

    /**
     * Holds the profile completion status, or null on failure.
     */
    val personalDataEditStatusQueryResult = MutableLiveData<PersonalDataEditStatus?>()

    //个人资料填写情况查询
    @Suppress("UnusedFlow")
    fun queryPersonalDataEditStatus() = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.queryPersonalDataEditStatus()
            }
        }
        if (result is Result.Success) {
            personalDataEditStatusQueryResult.postValue(result.data)
        } else {
            personalDataEditStatusQueryResult.postValue(null)
        }
    }

    /**
     * Holds the bank card info, or null on failure.
     */
    val bankCardInfoQueryResult = MutableLiveData<BankCardInfo?>()

    //查询银行卡信息
    @Suppress("UnusedFlow")
    fun queryBankCardInfo() = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.queryBankCardInfo()
            }
        }
        if (result is Result.Success) {
            bankCardInfoQueryResult.postValue(result.data)
        } else {
            bankCardInfoQueryResult.postValue(null)
        }
    }

    /**
     * This LiveData has the same name as the function below. Kotlin allows a property and a
     * function to share a name, and callers reach the LiveData by property access. Unlike most
     * fields here it is non-null: true on success, false otherwise.
     */
    val upDateBankCardInfo = MutableLiveData<Boolean>()

    //更新银行卡信息
    @Suppress("UnusedFlow")
    fun upDateBankCardInfo(bankCardInfo: BankCardInfo) = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.upDateBankCardInfo(bankCardInfo)
            }
        }
        if (result is Result.Success) {
            upDateBankCardInfo.postValue(true)
        } else {
            upDateBankCardInfo.postValue(false)
        }
    }

    /**
     * Holds the queried work experience, or null on failure.
     */
    val workExperienceQueryResult = MutableLiveData<WorkExperienceInfo?>()
    /**
     * Receives "success" after saveWorkExperienceInfo, or null.
     */
    val workExperienceSaveResult = MutableLiveData<Any?>()

    @Suppress("UnusedFlow")
    fun queryWorkExperienceInfo() = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.queryWorkExperienceInfo()
            }
        }
        if (result is Result.Success) {
            workExperienceQueryResult.postValue(result.data)
        } else {
            workExperienceQueryResult.postValue(null)
        }
    }

    /**
     * Same request shape as the other methods, with the WorkExperienceInfo sent as the body.
     */
    fun saveWorkExperienceInfo(workExperienceInfo: WorkExperienceInfo) = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.saveWorkExperienceInfo(workExperienceInfo)
            }
        }
        if (result is Result.Success) {
            workExperienceSaveResult.postValue("success")
        } else {
            workExperienceSaveResult.postValue(null)
        }
    }

    /**
     * Instead of a LiveData, the result goes out on the default EventBus. Subscribers tell events
     * apart by the message path and the type, which is 0 here for a query carrying data.
     */
    @Suppress("UnusedFlow")
    fun queryMyIntroduction() = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.queryMyIntroduction()
            }
        }
        if (result is Result.Success) {
            // The builder attaches result.data. saveMyIntroduction uses the same path with type 1
            // and no data.
            val messageEvent = MessageEvent.Builder()
                .setMessage("/order/my_introduction_info")
                .setType(0)
                .setData(result.data)
                .build()
            EventBus.getDefault().post(messageEvent)
        } else if (result is Result.Error) {
            // On failure nothing is posted, so EventBus subscribers receive no event and must not
            // wait for one.
            Log.d("sxqer", "Sx")

        }
    }

    /**
     * The four file-free text fields are sent in different ways. censusRegister, education and
     * workingTime go in a map of RequestBody parts, while introductionContent, urlList and
     * videoDuration are passed as separate arguments alongside the multipart files.
     */
    @Suppress("UnusedFlow")
    fun saveMyIntroduction(
        censusRegister: String,
        education: String,
        introductionContent: String,
        workingTime: String,
        userWorkList: List<WorkDescription>,
        urlList: List<String>,
        videoDuration: String,
        files: List<MultipartBody.Part>
    ) = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                // toRequestBody(null) encodes each string as UTF-8 with no content type.
                // arrayListOf(userWorkList) wraps the whole list as the single element of a new
                // ArrayList, so the API receives a list containing one list.
                orderApiService.saveMyIntroduction(
                    mapOf("censusRegister" to censusRegister.toRequestBody(null), "workingTime" to workingTime.toRequestBody(null),
                        "education" to education.toRequestBody(null)), introductionContent, arrayListOf(userWorkList), urlList,
                    videoDuration, files
                )
            }
        }
        // A successful save posts type 1 on "/order/my_introduction_info" with no data, so a
        // subscriber that needs the saved content must query again.
        if (result is Result.Success) {
            val messageEvent = MessageEvent.Builder()
                .setMessage("/order/my_introduction_info")
                .setType(1)
                .build()
            EventBus.getDefault().post(messageEvent)
        } else if (result is Result.Error) {
            Log.d("sxqer", "Sx")

        }
    }

    /**
     * Publishes on "/order/skill_advantage" with type 0 and the server data. Unlike
     * queryMyIntroduction, a failure is not even logged.
     */
    @Suppress("UnusedFlow")
    fun querySkillAdvantage() = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.querySkillAdvantage()
            }
        }
        if (result is Result.Success) {
            val messageEvent = MessageEvent.Builder()
                .setMessage("/order/skill_advantage")
                .setType(0)
                .setData(result.data)
                .build()
            EventBus.getDefault().post(messageEvent)
        }
    }

    /**
     * Calls saveSkillAdvantage with the list unchanged. On success, subscribers get type 1 with no
     * data, and on failure nothing is sent.
     */
    @Suppress("UnusedFlow")
    fun submitSkillAdvantage(
        skillList: List<SkillAdvantageRequestBean>
    ) = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.saveSkillAdvantage(skillList)
            }
        }
        if (result is Result.Success) {
            val messageEvent = MessageEvent.Builder()
                .setMessage("/order/skill_advantage")
                .setType(1)
                .build()
            EventBus.getDefault().post(messageEvent)
        }
    }

    /**
     * LinkedTreeMap is the map type Gson produces for JSON objects. Here both keys and values are
     * typed as String, and null means the query failed.
     */
    val monthNumberQueryResult = MutableLiveData<LinkedTreeMap<String,String>?>()

    /**
     * Takes no month argument, so the month covered is whatever the server returns for this call.
     */
    @Suppress("UnusedFlow")
    fun getMonthNumberInfo() = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.getMonthNumberInfo()
            }
        }
        if (result is Result.Success) {
            monthNumberQueryResult.postValue(result.data)
        } else {
            monthNumberQueryResult.postValue(null)
        }
    }

    val dayDetailListQueryResult = MutableLiveData<List<MyDayDetailInfoBean>?>()

    /**
     * The date string is forwarded unchanged. Its format is whatever OrderApi.getDayDetailInfo
     * expects, and no check is done here.
     */
    @Suppress("UnusedFlow")
    fun getDayDetailInfo(date: String) = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.getDayDetailInfo(date)
            }
        }
        if (result is Result.Success) {
            dayDetailListQueryResult.postValue(result.data)
        } else {
            dayDetailListQueryResult.postValue(null)
        }
    }

    /**
     * Holds the user's home address from queryUserLiveAddress, separate from the service address
     * fields above.
     */
    val liveAddressQueryResult = MutableLiveData<UserAddress?>()

    //查询居住地址
    @Suppress("UnusedFlow")
    fun queryUserLiveAddress() = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.queryUserLiveAddress()
            }
        }
        if (result is Result.Success) {
            liveAddressQueryResult.postValue(result.data)
        } else {
            liveAddressQueryResult.postValue(null)
        }
    }

    /**
     * Receives "success" after the home address is saved, or null.
     */
    val liveAddressSaveResult = MutableLiveData<Any?>()

    //保存居住地址
    @Suppress("UnusedFlow")
    fun saveUserLiveAddress(userAddress: UserAddress) = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.saveUserLiveAddress(userAddress)
            }
        }

        if (result is Result.Success) {
            liveAddressSaveResult.postValue("success")
        } else {
            liveAddressSaveResult.postValue(null)
        }
    }

    //<editor-fold desc="体检报告">
    /**
     * 体检报告上传结果返回
     */
    val healthReportUploadResult = MutableLiveData<Boolean?>()

    /**
     * Holds the list of uploaded health reports, or null on failure.
     */
    val healthReportQueryResult = MutableLiveData<List<HealthReportQueryBean>?>()

    @Suppress("UnusedFlow")
    fun queryHealthReport() = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                orderApiService.queryHealthReport()
            }
        }

        if (result is Result.Success) {
            healthReportQueryResult.postValue(result.data)
        } else {
            healthReportQueryResult.postValue(null)
        }
    }

    /**
     * 上传体检报告
     */
    @Suppress("UnusedFlow")
    fun uploadHealthReport(filePath: String) = viewModelScope.launch {
        // The file goes up as the multipart part "files" (uploadHealthReportRequest).
        val result = uploadHealthReportRequest(false, this@OrderModel, false, true, false, false, filePath)
        // This path uses uploadHealthReportRequest instead of newBaseRequest, with its own flag
        // order. this@OrderModel is needed because inside launch a plain this is the
        // CoroutineScope, not the model.
        if (result is Result.Success) {
            // The server's response is only logged. Observers of healthReportUploadResult get only
            // true or false.
            logInfo("体检报告上传成功 == ${result.data}")
            healthReportUploadResult.postValue(true)
        } else {
            // Failure posts false rather than null, so this LiveData is null only before the first
            // upload finishes.
            logInfo("体检报告上传失败")
            healthReportUploadResult.postValue(false)
        }
    }
    //</editor-fold>


    //</editor-fold>

    /**
     * 查询工单结果返回值
     */
    val workOrderListQueryResult = MutableLiveData<WorkOrderPage?>()

    /**
     * 服务者查询工单列表
     */
    @Suppress("UnusedFlow")
    fun queryServiceWorkOrderListByStatus(currentPageNo: Int, workOrderStatusList: String) =
        viewModelScope.launch {
            // The page size is fixed at 10. workOrderStatusList is a single String passed as
            // workOrderStatus, so any combining of several statuses is done by the caller.
            val result = newBaseRequest(
                true,
                false,
                false,
                false,
                false,
            ) {
                withContext(Dispatchers.IO) {
                    orderApiService.queryWorkOrderListByStatus(
                        QueryWorkOrderListParam(
                            currentPageNo,
                            10, workOrderStatus = workOrderStatusList
                        )
                    )
                }
            }
            if (result is Result.Success) {
                workOrderListQueryResult.postValue(result.data)
            } else {
                workOrderListQueryResult.postValue(null)
            }
        }

    /**
     * Receives "success" or null from deleteWorkOrder.
     */
    val workOrderDeleteResult = MutableLiveData<Any?>()

    /**
     * 清除历史工单
     */
    @Suppress("UnusedFlow")
    fun deleteWorkOrder(objId: String?) = viewModelScope.launch {
        val result = newBaseRequest(
            true,
            false,
            false,
            false,
            false,
        ) {
            withContext(Dispatchers.IO) {
                // GiveUpParam is reused here only to carry objId for the delete endpoint.
                orderApiService.deleteWorkOrder(GiveUpParam(objId))
            }
        }
        if (result is Result.Success) {
            workOrderDeleteResult.postValue("success")
        } else {
            workOrderDeleteResult.postValue(null)
        }
    }

    /**
     * 查看工单结果返回值
     */
    val workOrderDetailQueryResult = MutableLiveData<WorkOrderInfo?>()

    /**
     * 服务者查询工单详情
     */
    @Suppress("UnusedFlow")
    fun queryWorkOrderDetail(objId: String?) =
        viewModelScope.launch {
            // Posts the detail to workOrderDetailQueryResult, which is separate from the list
            // fields, so a detail screen and a list screen can observe without interfering.
            val result = newBaseRequest(
                true,
                false,
                false,
                false,
                false,
            ) {
                withContext(Dispatchers.IO) {
                    // A null objId is replaced with "" because the API parameter here takes a
                    // non-null String. The request is still sent in that case.
                    orderApiService.queryWorkOrderDetail(objId ?: "")
                }
            }
            if (result is Result.Success) {
                workOrderDetailQueryResult.postValue(result.data)
            } else {
                workOrderDetailQueryResult.postValue(null)
            }
        }

}
