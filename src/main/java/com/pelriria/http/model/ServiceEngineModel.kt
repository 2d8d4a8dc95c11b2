/*
 * Wraps the service-engine work order requests as ViewModel methods, each paired with its own
 * MutableLiveData field. Every method launches a coroutine in viewModelScope, runs one
 * ServiceEngineApi call inside newBaseRequest, and checks the Result. It then posts data, a flag
 * or null to its field, and posts nothing when a branch is absent. Callers should observe a field
 * before calling its method, because the value only arrives after the request finishes. The
 * methods share no state except the API service, so they may run in any order or at the same time.
 */
package com.pelriria.http.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.http.api.ServiceEngineApi
import com.pelriria.http.bean.ModuleBean
import com.pelriria.http.bean.ModuleTagBean
import com.pelriria.http.bean.ServiceEnginePhone
import com.pelriria.http.bean.ServiceModuleConfig
import com.pelriria.http.bean.SignOutItemBean
import com.pelriria.http.bean.SignOutStatistic
import com.pelriria.http.bean.SingOutOrderDetails
import com.pelriria.http.bean.TemporaryContent
import com.pelriria.http.bean.TimeUseBean
import com.pelriria.http.bean.WorkOrderComparisonBean
import com.pelriria.http.bean.WorkOrderContentBean
import com.pelriria.http.bean.WorkOrderTemporaryContent
import com.pelriria.http.bean.param.CommitDailyServiceParam
import com.pelriria.http.bean.param.CommunicationSaveParam
import com.pelriria.http.bean.param.CycleServiceFeedbackParam
import com.pelriria.http.bean.param.GuideVideoPlayTimesParam
import com.pelriria.http.bean.param.ModuleRemoveParam
import com.pelriria.http.bean.param.QueryServiceConfigParam
import com.pelriria.http.bean.param.QueryWorkOrderComparison
import com.pelriria.http.bean.param.SignOutParam
import com.pelriria.http.bean.param.SignOutStatisticsQueryParam
import com.pelriria.http.bean.param.TaskInsertOrPauseParam
import com.pelriria.http.bean.param.WorkOrderContentQuery
import com.pelriria.http.bean.param.WorkOrderTimeQueryParam
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * viewModelScope is an extension on ViewModel, so BaseModel is a ViewModel, and clearing this
 * model cancels every request still in flight.
 */
class ServiceEngineModel : BaseModel() {
    /**
     * Declared var and read inside each coroutine when it runs, so replacing it affects only
     * requests launched afterwards.
     */
    var serviceEngineApiService = getRetrofitService(ServiceEngineApi::class.java)
    /**
     * Each LiveData below is written by exactly one method. postValue delivers on the main thread,
     * and when two posts land before delivery, observers see only the later one.
     */
    val moduleResult = MutableLiveData<List<ModuleBean>>()
    val timeUseResult = MutableLiveData<TimeUseBean>()
    val startTaskResult = MutableLiveData<Boolean>()
    val pauseTaskResult = MutableLiveData<Boolean>()
    val deleteTaskResult = MutableLiveData<Boolean>()
    val guideDataList = MutableLiveData<List<ServiceModuleConfig>>()
    val comparisonPhotoList = MutableLiveData<List<List<WorkOrderComparisonBean>>>()
    val dailyContentList = MutableLiveData<List<ModuleTagBean>>()
    /**
     * Holds "" after a successful daily-service commit and null after any other outcome, so
     * observers branch on null rather than on the content.
     */
    val commitDailyServiceResult = MutableLiveData<Any>()
    val cycleServiceList = MutableLiveData<List<WorkOrderContentBean>>()
    val cycleServiceFeedbackResult = MutableLiveData<Boolean>()
    /**
     * Failure posts null despite the non-null element type, so an observer must treat null as
     * "request failed" rather than as an empty list.
     */
    val temporaryBusinessList = MutableLiveData<List<WorkOrderTemporaryContent>>()
    /**
     * Nullable because queryTemporaryContent posts null for every non-success result.
     */
    val temporaryContentQueryResult = MutableLiveData<TemporaryContent?>()
    val temporaryBusinessReplyResult = MutableLiveData<Boolean>()
    val signOutBtnStatusQueryResult = MutableLiveData<String>()
    val signOutStatisticResult = MutableLiveData<SignOutStatistic>()
    val signOutListItemData = MutableLiveData<SignOutItemBean>()
    val signOutResult = MutableLiveData<Boolean>()
    val midwaySignOutResult = MutableLiveData<Boolean>()
    val phoneListLiveData = MutableLiveData<List<ServiceEnginePhone>>()
    val guideVideoPlayTimesReportResult = MutableLiveData<Boolean>()
    val orderParticularsLiveData = MutableLiveData<SingOutOrderDetails>()

    /**
     * 请求模块列表
     */
    fun obtainModuleList(workId: String?): Job{
        // The returned Job lets a caller cancel or join this single request without affecting the
        // others.
        return viewModelScope.launch {
            val result = newBaseRequest {
                serviceEngineApiService.obtainModuleList(WorkOrderContentQuery(workOrderId = workId))
            }
            // Only success is handled, so on failure moduleResult keeps its previous value and
            // observers get no callback.
            if (result is Result.Success) {
                moduleResult.postValue(result.data)
            }
        }
    }

    /**
     * 开启某个模块任务
     */
    fun startServiceEngineTask(workId: String?, moduleId: String?): Job{
        return viewModelScope.launch {
            val result = newBaseRequest {
                // Start and pause build the same TaskInsertOrPauseParam and differ only in
                // timeType, which is "0" here and "1" in pauseServiceEngineTask.
                serviceEngineApiService.startServiceEngineTask(TaskInsertOrPauseParam(moduleId = moduleId, timeType = "0", workOrderId = workId))
            }
            if (result is Result.Success) {
                startTaskResult.postValue(true)
            } else if (result is Result.Error) {
                startTaskResult.postValue(false)
            }
        }
    }

    /**
     * 暂停某个模块任务
     */
    fun pauseServiceEngineTask(workId: String?, moduleId: String?): Job {
        return viewModelScope.launch {
            val result = newBaseRequest {
                serviceEngineApiService.pauseServiceEngineTask(TaskInsertOrPauseParam(moduleId = moduleId, timeType = "1", workOrderId = workId))
            }
            // Unlike the start call, a failed pause posts nothing, so observers of pauseTaskResult
            // only ever receive true.
            if (result is Result.Success) {
                pauseTaskResult.postValue(true)
            }
        }
    }
    /**
     * 删除某个模块
     */
    fun deleteSpecifiedModule(deleteReason: String, workId: String?, moduleId: String?): Job {
        return viewModelScope.launch {
            val result = newBaseRequest {
                // The arguments are positional, in the order reason, module, work order, so
                // reordering the method's parameters would not change what is sent.
                serviceEngineApiService.deleteSpecifiedModule(ModuleRemoveParam(deleteReason, moduleId, workId))
            }
            if (result is Result.Success) {
                deleteTaskResult.postValue(true)
            } else if (result is Result.Error) {
                deleteTaskResult.postValue(false)
            }
        }
    }

    /**
     * 查询时效配置
     */
    fun timeUseQuery(workId: String?): Job {
        return viewModelScope.launch {
            val result = newBaseRequest {
                serviceEngineApiService.timeUseQuery(WorkOrderTimeQueryParam(workOrderId = workId))
            }
            if (result is Result.Success) {
                timeUseResult.postValue(result.data)
            }
        }
    }

    /**
     * 查询作业指导配置
     */
    fun queryGuideList(moduleId: String?): Job {
        return viewModelScope.launch {
            val result = newBaseRequest {
                // The module id is passed positionally with the fixed second argument "2"; the
                // guide list depends on that constant.
                serviceEngineApiService.queryGuideList(QueryServiceConfigParam(moduleId, "2"))
            }
            if (result is Result.Success) {
                guideDataList.postValue(result.data)
            }
        }
    }

    /**
     * 查询改造前后对比图
     */
    fun queryComparisonPhotoList(queryPhotoParam: QueryWorkOrderComparison): Job {
        // The caller builds the whole query object, and queryDailyContentList and
        // queryCycleServiceList take the same parameter type.
        return viewModelScope.launch {
            val result = newBaseRequest {
                serviceEngineApiService.queryComparisonPhotoList(queryPhotoParam)
            }
            if (result is Result.Success) {
                // The payload is a list of lists, passed through unchanged, so any grouping comes
                // from the server response.
                comparisonPhotoList.postValue(result.data)
            }
        }
    }

    /**
     * 查询日常内容和质量照片
     */
    fun queryDailyContentList(queryPhotoParam: QueryWorkOrderComparison): Job {
        return viewModelScope.launch {
            val result = newBaseRequest {
                serviceEngineApiService.queryDailyContentList(queryPhotoParam)
            }
            if (result is Result.Success) {
                dailyContentList.postValue(result.data)
            }
        }
    }

    /**
     * 提交日常服务
     */
    fun commitDailyServiceTask(objIds: List<String>): Job {
        return viewModelScope.launch {
            val result = newBaseRequest {
                serviceEngineApiService.commitDailyServiceTask(CommitDailyServiceParam(objIds))
            }
            if (result is Result.Success) {
                // Success is signalled by a non-null value rather than true, because the field is
                // typed Any.
                commitDailyServiceResult.postValue("")
            } else {
                commitDailyServiceResult.postValue(null)
            }
        }
    }

    /**
     * 查询周期内容和质量照片
     */
    fun queryCycleServiceList(queryPhotoParam: QueryWorkOrderComparison): Job {
        return viewModelScope.launch {
            val result = newBaseRequest {
                serviceEngineApiService.queryCycleServiceList(queryPhotoParam)
            }
            if (result is Result.Success) {
                cycleServiceList.postValue(result.data)
            }
        }
    }

    /**
     * 提交周期服务反馈
     */
    fun commitCycleServiceFeedback(workOrderContent: CycleServiceFeedbackParam): Job {
        return viewModelScope.launch {
            val result = newBaseRequest {
                serviceEngineApiService.commitCycleServiceFeedback(workOrderContent)
            }
            if (result is Result.Success) {
                cycleServiceFeedbackResult.postValue(true)
            } else {
                cycleServiceFeedbackResult.postValue(false)
            }
        }
    }

    /**
     * 查询临时业务内容
     */
    fun queryTemporaryContent(workOrderContent: WorkOrderContentQuery): Job {
        return viewModelScope.launch {
            val result = newBaseRequest {
                serviceEngineApiService.queryTemporaryBusiness(workOrderContent)
            }
            if (result is Result.Success) {
                temporaryContentQueryResult.postValue(result.data)
            } else {
                // Posting null on failure clears any earlier content, so a screen does not keep
                // showing data from a previous work order.
                temporaryContentQueryResult.postValue(null)
            }
        }
    }

    /**
     * 查询临时业务列表
     */
    fun queryTemporaryBusinessList(workOrderContent: WorkOrderContentQuery): Job {
        return viewModelScope.launch {
            val result = newBaseRequest {
                serviceEngineApiService.queryTemporaryBusinessList(workOrderContent)
            }
            if (result is Result.Success) {
                temporaryBusinessList.postValue(result.data)
            } else {
                // Same rule as the single-content query: failure replaces the list with null
                // instead of leaving the old one.
                temporaryBusinessList.postValue(null)
            }
        }
    }

    /**
     * 临时业务回复
     */
    fun commitTemporaryBusinessReply(communicationSaveParam: CommunicationSaveParam): Job {
        return viewModelScope.launch {
            val result = newBaseRequest {
                serviceEngineApiService.commitTemporaryBusinessReply(communicationSaveParam)
            }
            if (result is Result.Success) {
                temporaryBusinessReplyResult.postValue(true)
            } else {
                temporaryBusinessReplyResult.postValue(false)
            }
        }
    }

    /**
     * 查询签离按钮的状态
     */
    fun querySignOutBtnStatus(queryWorkOrderContentDto: WorkOrderContentQuery): Job {
        return viewModelScope.launch {
            val result = newBaseRequest {
                serviceEngineApiService.querySignOut(queryWorkOrderContentDto)
            }
            if (result is Result.Success) {
                // The button state arrives as a raw String from the server and is posted without
                // interpretation.
                signOutBtnStatusQueryResult.postValue(result.data)
            }
        }
    }

    /**
     * 查询签离统计
     */
    fun querySignOutStatistics(workOrderTimeDto: SignOutStatisticsQueryParam): Job {
        return viewModelScope.launch {
            val result = newBaseRequest {
                serviceEngineApiService.querySignOutStatistics(workOrderTimeDto)
            }
            if (result is Result.Success) {
                signOutStatisticResult.postValue(result.data)
            }
        }
    }

    /**
     * 查询签离列表数据
     */
    fun querySignOutListItemData(workId: String?, areaCode: String?): Job {
        return viewModelScope.launch {
            val result = newBaseRequest {
                // areaCode goes into the moduleId field of WorkOrderContentQuery; nothing else in
                // the query identifies the area.
                serviceEngineApiService.querySignOutListItemData(WorkOrderContentQuery(moduleId = areaCode, workOrderId = workId))
            }
            if (result is Result.Success) {
                signOutListItemData.postValue(result.data)
            }
        }
    }

    /**
     * 签离
     */
    fun signOut(workId: String?, latitude: String, longitude: String): Job {
        return viewModelScope.launch {
            val result = newBaseRequest {
                // Latitude and longitude are passed on as strings.
                serviceEngineApiService.signOut(SignOutParam(latitude, longitude, workId))
            }
            // Every non-success result posts false, so a sign-out screen always gets exactly one
            // answer per call.
            if (result is Result.Success) {
                signOutResult.postValue(true)
            } else {
                signOutResult.postValue(false)
            }
        }
    }

    /**
     * 中途签离
     */
    fun midwaySignOut(workId: String?, reason: String, latitude: String, longitude: String): Job {
        return viewModelScope.launch {
            val result = newBaseRequest {
                // Midway sign-out reuses SignOutParam from signOut and adds the reason as remark;
                // the coordinates and work order are passed the same way.
                serviceEngineApiService.midwaySignOut(SignOutParam(latitude, longitude, workId, remark = reason))
            }
            if (result is Result.Success) {
                midwaySignOutResult.postValue(true)
            } else {
                midwaySignOutResult.postValue(false)
            }
        }
    }

    /**
     * 查询服务联系人
     */
    fun queryCurrentOrderPhoneList(workId: String?): Job {
        return viewModelScope.launch {
            val result = newBaseRequest {
                // A null workId is sent as an empty string instead of null, so the request is
                // still made.
                serviceEngineApiService.queryCurrentOrderPhoneList(workId ?: "")
            }
            if (result is Result.Success) {
                phoneListLiveData.postValue(result.data)
            }
        }
    }

    /**
     * 查询当前工单详情
     */
    fun queryCurrentOrderParticulars(workId: String?, moduleId: String): Job {
        return viewModelScope.launch {
            val result = newBaseRequest {
                // Only workId gets the null fallback; moduleId is already non-null.
                serviceEngineApiService.queryCurrentOrderParticulars(workId ?: "", moduleId)
            }
            if (result is Result.Success) {
                orderParticularsLiveData.postValue(result.data)
            }
        }
    }

    /**
     * 指导视频播放上报
     */
    fun guideVideoPlayTimesReport(objId: String?, contentType: String?): Job {
        return viewModelScope.launch {
            val result = newBaseRequest {
                // The same objId fills both objId and configId, so the server receives one
                // identifier twice for a single guide item.
                serviceEngineApiService.guideVideoPlayTimesReport(GuideVideoPlayTimesParam(objId = objId, configId = objId, type = contentType))
            }
            if (result is Result.Success) {
                guideVideoPlayTimesReportResult.postValue(true)
            } else {
                guideVideoPlayTimesReportResult.postValue(false)
            }
        }
    }
}
