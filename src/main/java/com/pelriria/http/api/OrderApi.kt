/*
 * Declares the Retrofit endpoints for order grabbing and order lists, the work-order status steps,
 * addresses, tool kits, bookings, resumes, health reports and bank card data, all resolved against
 * the base URL of the Retrofit instance that builds it. Every method except grabOrder is a suspend
 * function that returns the decoded BaseBean envelope directly, and Retrofit throws when the
 * request fails or the HTTP status is not successful. grabOrder instead returns an RxJava 2
 * Observable, which needs an RxJava call adapter registered and sends nothing until subscribed.
 * The interface holds no state, and none of its methods depends on another being called first.
 */
package com.pelriria.http.api

import com.google.gson.internal.LinkedTreeMap
import com.pelriria.base.net.Description
import com.pelriria.base.net.bean.BaseBean
import com.pelriria.http.bean.BankCardInfo
import com.pelriria.http.bean.BookingServiceBean
import com.pelriria.http.bean.GrabOrderRecordPage
import com.pelriria.http.bean.HealthReportQueryBean
import com.pelriria.http.bean.MyDayDetailInfoBean
import com.pelriria.http.bean.MyIntroductionBean
import com.pelriria.http.bean.PersonalDataEditStatus
import com.pelriria.http.bean.PersonalHealthInfo
import com.pelriria.http.bean.SkillAdvantageBean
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
import com.pelriria.http.bean.param.QueryWorkOrder
import com.pelriria.http.bean.param.QueryWorkOrderListParam
import com.pelriria.http.bean.param.UploadTemperatureParam
import com.pelriria.http.bean.param.UserActualLocationParam
import com.pelriria.http.bean.param.WorkOrderChangeStatusParam

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

interface OrderApi {

    /**
     * 查询当前用户下的默认地址、或第一个服务地址、或我的地址
     */
    @Description("接单页-查询当前用户下的默认地址、或第一个服务地址、或我的地址")
    @POST("security-server/userAddress/queryAddress")
    suspend fun queryAddress(): BaseBean<UserAddress>

    /**
     * This overload has no parameter, so it posts to the same path as the next method with an
     * empty body instead of an ApplyToolsParam.
     */
    @Description("接单/工作台-申领工具包(原购买工具包 改为申领工具包，工具包的费用改由从保证金中扣除)")
    @POST("security-server/housekeepingInfo/applyTools")
    suspend fun applyTools(): BaseBean<Boolean>

    /**
     * Kotlin picks this overload whenever an ApplyToolsParam is passed, and that object becomes
     * the request body.
     */
    @Description("申领工具包-申领工具包")
    @POST("security-server/housekeepingInfo/applyTools")
    suspend fun applyTools(@Body applyToolsParam: ApplyToolsParam): BaseBean<Boolean>

    /**
     * Retrofit URL-encodes the date string and puts it into the {month} segment, so the string
     * must already be in the format the server expects for that segment.
     */
    @Description("完善个人信息-查看我的预约表日详情")
    @GET("security-server/booking/monthDetail/{month}")
    suspend fun getDayDetailInfo(@Path("month") date: String): BaseBean<List<MyDayDetailInfoBean>>

    /**
     * The data is decoded as a Gson LinkedTreeMap whose keys and values both stay strings, so
     * iteration follows the key order of the response, and callers must parse any numbers
     * themselves.
     */
    @Description("完善个人信息-查看我的预约表月数量")
    @GET("security-server/booking/monthCount")
    suspend fun getMonthNumberInfo(): BaseBean<LinkedTreeMap<String, String>>



    /**
     * 主页-接单tab页-抢单
     */
    @Description("主页-接单tab页-抢单")
    @POST("security-server/workOrderInfo/grabOrders")
    fun grabOrder(@Body snatchOrdersDto: GrabOrderParam): Observable<BaseBean<Any>>

    /**
     * 主页-接单tab页-查询接单列表
     */
    @Description("主页-接单tab页-查询接单列表")
    @POST("security-server/workOrderInfo/queryWorkOrder")
    suspend fun queryWorkOrderList(@Body queryWorkOrderDto: QueryWorkOrder): BaseBean<List<WorkOrderInfo>>

    /**
     * objId is URL-encoded into the {objId} segment, and the result reuses the WorkOrderInfo type
     * that queryWorkOrderList returns.
     */
    @Description("查询工单详情")
    @GET("security-server/workOrderInfo/info/{objId}")
    suspend fun queryWorkOrderDetail(@Path("objId") objId: String): BaseBean<WorkOrderInfo>

    /**
     * 主页-接单tab页-不再看这单
     */
    @Description("主页-接单tab页-不再看这单")
    @POST("security-server/workOrderInfo/giveUp")
    suspend fun giveUpThisOrder(@Body objDto: GiveUpParam): BaseBean<String>

    /**
     * 抢单记录页-分页查询抢单记录
     */
    @Description("抢单记录页-分页查询抢单记录")
    @POST("security-server/workOrderRecord/list")
    suspend fun queryGrabOrderRecordList(@Body objPageDto: GrabOrderRecordParam): BaseBean<GrabOrderRecordPage>

    /**
     * 抢单记录页-清空当前用户的抢单记录
     */
    @Description("抢单记录页-清空当前用户的抢单记录")
    @POST("security-server/workOrderRecord/cleanUp")
    suspend fun cleanUpGrabOrderRecordList(): BaseBean<Any>

    /**
     * 工作台tab页-查询预约列表(也就是工作台的工单列表)
     */
    @Description("工作台tab页-查询预约列表(也就是工作台的工单列表)")
    @POST("security-server/booking/todayList")
    suspend fun queryBookingList(): BaseBean<List<BookingServiceBean>>

    /**
     * 接单列表/我的预约表-删除这单
     */
    @Description("接单列表/我的预约表-删除这单")
    @POST("security-server/workOrderInfo/housekeepingDeleteWorkOrder")
    suspend fun deleteWorkOrder(@Body objDto: GiveUpParam): BaseBean<Any>

    /**
     * 工作台tab页-开始工作
     */
    @Description("工作台tab页-开始工作")
    @POST("security-server/workOrderInfo/startToWork")
    suspend fun startToWork(@Body workOrderChangeStatusDto: WorkOrderChangeStatusParam): BaseBean<Any>

    /**
     * 工作台tab页-立即出发成功后，保存或更新用户实际坐标
     */
    @Description("工作台tab页-立即出发成功后，保存或更新用户实际坐标")
    @POST("security-server/userActualLocation/saveOrUpdate")
    suspend fun saveOrUpdateActualLocation(@Body userActualLocationParam: UserActualLocationParam): BaseBean<Any>

    /**
     * 工作台tab页-立即出发
     */
    @Description("工作台tab页-立即出发")
    @POST("security-server/workOrderInfo/setOut")
    suspend fun setOut(@Body workOrderChangeStatusDto: WorkOrderChangeStatusParam): BaseBean<Any>


    /**
     * 工作台tab页-上门签到
     */
    @Description("工作台tab页-上门签到")
    @POST("security-server/workOrderInfo/signIn")
    suspend fun signIn(@Body workOrderChangeStatusDto: WorkOrderChangeStatusParam): BaseBean<Any>

    /**
     * 我的-服务订单-根据工单状态查询服务订单
     */
    @Description("我的-服务订单-根据工单状态查询服务订单")
    @POST("security-server/workOrderInfo/housekeepingWorkOrderPageList")
    suspend fun queryWorkOrderListByStatus(@Body queryWorkOrderInfoDto: QueryWorkOrderListParam): BaseBean<WorkOrderPage>

    /**
     * 上传单个文件: 上传体检报告
     */
    @Description("上传单个文件: 上传体检报告")
    @POST("security-server/housekeepingInfo/uploadPhysicalExamination")
    suspend fun uploadHealthReport(@Body body: MultipartBody): BaseBean<Any>

    /**
     * 上传单个文件: 获取已上传的体检报告
     */
    @Description("上传单个文件: 获取已上传的体检报告")
    @POST("security-server/housekeepingInfo/getPhysicalExamination")
    suspend fun queryHealthReport(): BaseBean<List<HealthReportQueryBean>>

    /**
     * Sends a POST with no parameters and only reads the MyIntroductionBean from the response.
     */
    @Description("完善个人信息-查询自我介绍")
    @POST("security-server/housekeepingInfo/getMyResumeAndSelfIntroduction")
    suspend fun queryMyIntroduction(): BaseBean<MyIntroductionBean>

    /**
     * Reads into the same WorkExperienceInfo type that saveWorkExperienceInfo posts as its body.
     */
    @Description("完善个人信息-查询个人简历")
    @POST("security-server/housekeepingInfo/getMyResume")
    suspend fun queryWorkExperienceInfo(): BaseBean<WorkExperienceInfo>

    @Description("完善个人信息-自我介绍保存")
    @Multipart
    @POST("security-server/housekeepingInfo/resumeAndSelfIntroduction")
    suspend fun saveMyIntroduction(
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part("evaluation") introductionContent: String,
        @Part("userWorkList") userWorkList: ArrayList<List<WorkDescription>>,
        @Part("selfUrl") selfUrl: List<String>,
        @Part("videoDuration") videoDuration: String,
        @Part files: List<MultipartBody.Part>,
    ): BaseBean<Any>

    /**
     * The dictKey query parameter is fixed inside the relative URL, so this call can only ever
     * fetch that single dictionary list.
     */
    @Description("立即出发页-查询个人卫生列表")
    @POST("security-server/feign/sysDict/noToken/getDictList?dictKey=personalHygiene")
    suspend fun queryPersonalHealthList(): BaseBean<List<PersonalHealthInfo>>

    /**
     * Posts the UploadTemperatureParam as JSON; the reply data is typed Any, so callers can only
     * check the envelope.
     */
    @Description("立即出发页-上传当前服务人员的体温和卫生情况")
    @POST("security-server/housekeepingInfo/uploadTemperature")
    suspend fun uploadTemperatureAndHealthInfo(@Body uploadTemperatureParam: UploadTemperatureParam): BaseBean<Any>

    /**
     * Unlike most saves here, the data in the reply is declared as a String.
     */
    @Description("完善个人信息-保存个人简历")
    @POST("security-server/housekeepingInfo/resume")
    suspend fun saveWorkExperienceInfo(@Body updateResumeDto: WorkExperienceInfo): BaseBean<String>

    /**
     * Shares the UserAddress body type with saveNewAddress and updateAddress, but posts it to a
     * different path.
     */
    @Description("完善个人信息-保存居住地址")
    @POST("security-server/userInfo/saveResidentialAddress")
    suspend fun saveUserLiveAddress(@Body userAddress: UserAddress): BaseBean<String>

    /**
     * Returns one UserAddress, which is the same type that saveUserLiveAddress sends.
     */
    @Description("完善个人信息-查询居住地址")
    @POST("security-server/userInfo/getUserLiveAddress")
    suspend fun queryUserLiveAddress(): BaseBean<UserAddress>

    /**
     * Takes no input and returns a single ToolStageInfo.
     */
    @Description("申领工具包-查询工具包分期详情")
    @POST("security-server/housekeepingInfo/toolStageInfo")
    suspend fun queryToolStageInfo(): BaseBean<ToolStageInfo>

    /**
     * Returns one PersonalDataEditStatus object that covers all the profile sections.
     */
    @Description("完善个人信息-查询各项个人信息的完成状态")
    @POST("security-server/housekeepingInfo/housekeepingInfoStatus")
    suspend fun queryPersonalDataEditStatus(): BaseBean<PersonalDataEditStatus>


    /*******************************        个人信息相关        *******************************/
    @Description("完善个人信息-填写银行卡信息")
    @POST("security-server/userBankCard/housekeepingBankCardInfo")
    suspend fun queryBankCardInfo(): BaseBean<BankCardInfo?>

    /**
     * The reply data is a Boolean, and callers must check it as well as the envelope.
     */
    @Description("完善个人信息-修改银行卡信息")
    @POST("security-server/userBankCard/updateHousekeepingBankCardInfo")
    suspend fun upDateBankCardInfo(@Body bankCardInfo: BankCardInfo): BaseBean<Boolean>

    /**
     * The list is serialized as a JSON array body, so an empty list still sends a valid array.
     */
    @Description("完善个人信息-提交技能特长")
    @POST("security-server/userSkill/saveUserSkill")
    suspend fun saveSkillAdvantage(@Body skillList: List<SkillAdvantageRequestBean>): BaseBean<Any>

    /**
     * This is a GET with no parameters, unlike the neighbouring queries, which use POST.
     */
    @Description("完善个人信息-查询技能特长")
    @GET("security-server/userSkill/getMyTags")
    suspend fun querySkillAdvantage(): BaseBean<SkillAdvantageBean>

    /**
     * Returns the stored UserAddress, which can carry server-set fields that the posted object
     * lacked.
     */
    @Description("接单页-新增地址-保存并使用")
    @POST("security-server/userAddress/save")
    suspend fun saveNewAddress(@Body userAddressDto: UserAddress): BaseBean<UserAddress>

    /**
     * Shares the body and return types with saveNewAddress and differs only in its path.
     */
    @Description("接单页-新增地址-编辑已有地址并更新")
    @POST("security-server/userAddress/update")
    suspend fun updateAddress(@Body userAddressDto: UserAddress): BaseBean<UserAddress>

    /**
     * The list is declared as a MutableList, so callers may change the returned list in place.
     */
    @Description("选择服务地址页-查询当前用户下的服务地址")
    @POST("security-server/userAddress/list")
    suspend fun queryServiceAddressList(): BaseBean<MutableList<UserAddress>>

}
