/*
 * Declares the Retrofit endpoints for the service-engine workflow: listing and removing work-order
 * modules, querying and submitting daily, cycle and temporary tasks, sign-out statistics and
 * sign-out, comparison photos, task timing, order details, phone lists and guide content. Each
 * method is a suspend function that Retrofit turns into an HTTP call. POST methods serialize their
 * parameter object as the request body, GET methods fill path placeholders, and every response is
 * decoded into a BaseBean wrapper around the payload type. The paths have no leading slash, so
 * they resolve relative to the Retrofit base URL. Start and pause change the task state, and
 * timeUseQuery is called on entering the engine page and after a pause to refresh the total time
 * used.
 */
package com.pelriria.http.api

import com.pelriria.base.net.Description
import com.pelriria.base.net.bean.BaseBean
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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit builds the implementation at runtime, and every method suspends, so callers must invoke
 * them from a coroutine.
 */
interface ServiceEngineApi {
    /**
     * Shares the WorkOrderContentQuery body type with the temporary-business, sign-out state and
     * sign-out item queries; only the path and payload type differ.
     */
    @Description("服务引擎-获取模块列表")
    @POST("security-server/workOrderContent/moduleList")
    suspend fun obtainModuleList(@Body workOrderContentQueryDto: WorkOrderContentQuery): BaseBean<List<ModuleBean>>

    /**
     * The payload is typed Any, so callers can only read the BaseBean wrapper fields, not a typed
     * result.
     */
    @Description("服务引擎-删除指定的模块")
    @POST("security-server/workOrderContent/remove")
    suspend fun deleteSpecifiedModule(@Body moduleRemoveDto: ModuleRemoveParam): BaseBean<Any>

    /**
     * Takes the same query body as the next endpoint but returns one TemporaryContent object
     * instead of a list.
     */
    @Description("服务引擎-临时事务列表")
    @POST("security-server/workOrderContent/temporarylist")
    suspend fun queryTemporaryBusiness(@Body workOrderContentQueryDto: WorkOrderContentQuery): BaseBean<TemporaryContent>

    @Description("任务提交页面-临时事务列表")
    @POST("security-server/workOrderContent/temporaryTaskList")
    suspend fun queryTemporaryBusinessList(@Body workOrderContentQueryDto: WorkOrderContentQuery): BaseBean<List<WorkOrderTemporaryContent>>

    /**
     * The cycle and daily lists take QueryWorkOrderComparison, the same body type as the
     * comparison photo query, rather than WorkOrderContentQuery.
     */
    @Description("任务提交页面-周期服务列表")
    @POST("security-server/workOrderContent/listAll")
    suspend fun queryCycleServiceList(@Body workOrderContentQueryDto: QueryWorkOrderComparison): BaseBean<List<WorkOrderContentBean>>

    @Description("任务提交页面-周期服务-反馈弹框-反馈")
    @POST("security-server/workOrderContent/saveContent")
    suspend fun commitCycleServiceFeedback(@Body workOrderContent: CycleServiceFeedbackParam): BaseBean<String>

    @Description("任务提交页面-日常服务列表")
    @POST("security-server/workOrderContent/dayContent")
    suspend fun queryDailyContentList(@Body workOrderContentQueryDto: QueryWorkOrderComparison): BaseBean<List<ModuleTagBean>>

    @Description("任务提交页面-日常服务列表")
    @POST("security-server/workOrderContent/finish")
    suspend fun commitDailyServiceTask(@Body workOrderContentDto: CommitDailyServiceParam): BaseBean<Any>

    /**
     * Takes its own SignOutStatisticsQueryParam and posts under workOrderTime, unlike the other
     * sign-out queries, which post under workOrderContent.
     */
    @Description("签退统计-签退列表查询(包含页面顶部数据 和 列表)")
    @POST("security-server/workOrderTime/signOutStatistics")
    suspend fun querySignOutStatistics(@Body workOrderTimeDto: SignOutStatisticsQueryParam): BaseBean<SignOutStatistic>

    @Description("签退统计-签退状态查询(仅查询按钮的状态)")
    @POST("security-server/workOrderContent/signOutQuery")
    suspend fun querySignOut(@Body queryWorkOrderContentDto: WorkOrderContentQuery): BaseBean<String>

    @Description("签退统计-签退列表-查询列表item展开后的数据(日常服务、周期服务、临时事务等)")
    @POST("security-server/workOrderContent/listmoudule")
    suspend fun querySignOutListItemData(@Body workOrderContentQueryDto: WorkOrderContentQuery): BaseBean<SignOutItemBean>

    @Description("任务提交页面-临时事务-提交回复")
    @POST("security-server/workOrderContentCommunication/housekeepingSave")
    suspend fun commitTemporaryBusinessReply(@Body workOrderContentCommunicationSaveDto: CommunicationSaveParam): BaseBean<String>

    /**
     * signOut and midwaySignOut send the same SignOutParam body, so the server tells them apart
     * only by path.
     */
    @Description("签退统计页-签退")
    @POST("security-server/workOrderInfo/signOut")
    suspend fun signOut(@Body signOutDto: SignOutParam): BaseBean<Any>

    @Description("签退统计页-中途签退")
    @POST("security-server/workOrderInfo/midwaySignOut")
    suspend fun midwaySignOut(@Body signOutDto: SignOutParam): BaseBean<Any>

    /**
     * The payload is a list of lists, so callers iterate two levels; the server decides how items
     * are grouped.
     */
    @Description("对比照上传-获服图片列表(原接口,ios端在用：security-server/workOrderComparison/list)")
    @POST("security-server/workOrderComparison/queryComparePicture")
    suspend fun queryComparisonPhotoList(@Body queryWorkOrderComparisonDto: QueryWorkOrderComparison): BaseBean<List<List<WorkOrderComparisonBean>>>

    /**
     * Start and pause share TaskInsertOrPauseParam and return only a String payload, so the
     * updated total time has to be read through timeUseQuery.
     */
    @Description("服务引擎-开始")
    @POST("security-server/workOrderTime/operate")
    suspend fun startServiceEngineTask(@Body workOrderTime: TaskInsertOrPauseParam): BaseBean<String>

    @Description("服务引擎-暂停")
    @POST("security-server/workOrderTime/pause")
    suspend fun pauseServiceEngineTask(@Body workOrderTime: TaskInsertOrPauseParam): BaseBean<String>

    @Description("服务引擎-获服务开始时间和总用时，进入服务引擎页和点击暂停都要调用该接口，刷新总用时")
    @POST("security-server/workOrderTime/timeUseQuery")
    suspend fun timeUseQuery(@Body queryWorkOrderTimeDto: WorkOrderTimeQueryParam): BaseBean<TimeUseBean>

    /**
     * Retrofit URL-encodes each argument and substitutes it into the placeholder with the matching
     * annotation name, so the annotation names, not the parameter order, decide where each value
     * lands.
     */
    @Description("服务引擎-工作子页-订单详情")
    @GET("security-server/workOrderContent/queryContentByModuleId/{workOrderId}/{moduleId}")
    suspend fun queryCurrentOrderParticulars(
        @Path("workOrderId") workOrderId: String,
        @Path("moduleId") moduleId: String
    ): BaseBean<SingOutOrderDetails>

    /**
     * objId fills the single path placeholder, and the phone entries arrive as a plain list inside
     * BaseBean.
     */
    @Description("服务引擎-工作子页-获取电话列表")
    @GET("security-server/workOrderInfo/serviceEngineerToPhoneList/{objId}")
    suspend fun queryCurrentOrderPhoneList(@Path("objId") objId: String): BaseBean<List<ServiceEnginePhone>>

    /**
     * The guide endpoints use the serviceinfo-server prefix instead of security-server but go
     * through the same Retrofit base URL.
     */
    @Description("服务引擎-获服指导页列表")
    @POST("serviceinfo-server/serviceModuleConfig/list")
    suspend fun queryGuideList(@Body queryServiceConfigDto: QueryServiceConfigParam): BaseBean<List<ServiceModuleConfig>>

    @Description("服务引擎指导页-指导视频播放次数上报")
    @POST("serviceinfo-server/videorecord/save")
    suspend fun guideVideoPlayTimesReport(@Body guideVideoPlayTimesParam: GuideVideoPlayTimesParam): BaseBean<Any>

}
