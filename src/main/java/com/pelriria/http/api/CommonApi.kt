/*
 * Declares Retrofit endpoints shared across features: version and agreement lookups, share
 * counting, comparison-photo upload and deletion, device logging, vehicle binding, contract
 * configs, privacy phone numbers and splash ads. Reads use GET with @Query parameters and writes
 * POST a body. Observable methods stay lazy until subscribed, while suspend ones run inside a
 * coroutine, and all replies come wrapped in BaseBean.
 */
package com.pelriria.http.api

import com.pelriria.base.bean.AgreementBean
import com.pelriria.base.bean.AppDeviceInfo
import com.pelriria.base.bean.BindVehicleRequest
import com.pelriria.base.bean.BrGetVinCodeRequest
import com.pelriria.base.bean.MemoryShareDto
import com.pelriria.base.bean.SaBindVehicleRequest
import com.pelriria.base.bean.SplashAdBean
import com.pelriria.base.bean.VersionBean
import com.pelriria.base.net.Description
import com.pelriria.base.net.bean.BaseBean
import com.pelriria.http.bean.ContractConfig
import com.pelriria.http.bean.param.DeleteComparisonPhoto
import com.pelriria.http.bean.param.PrivacyPhoneParam
import com.pelriria.http.bean.param.SaveComparisonDto

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface CommonApi {

    /**
     * Observable form of the version lookup, where both arguments become query parameters.
     */
    @Description("查询App版本信息")
    @GET("app-api/api/v1.0/complaintsComments/findLastVersion")
    fun findLastVersion(
        @Query("type") type: String,
        @Query("versionNum") versionNum: String
    ): Observable<BaseBean<VersionBean>>

    /**
     * Suspend twin of findLastVersion that calls the same URL with the same parameters.
     */
    @GET("app-api/api/v1.0/complaintsComments/findLastVersion")
    suspend fun getLastVersion(
        @Query("type") type: String,
        @Query("versionNum") versionNum: String
    ): BaseBean<VersionBean>

    /**
     * protocolType is an Int, so Retrofit writes its decimal text into the query string.
     */
    @Description("根据协议类型查询协议")
    @GET("app-api/api/v1.0/complaintsComments/route/getAgreementContent")
    fun getAgreementContent(
        @Query("protocolType") protocolType: Int,
        @Query("country") country: String
    ): Observable<BaseBean<AgreementBean>>

    @Description("分享帖子")
    @GET("app-api/api/v1.0/community/route/shareThread")
    fun updateShareNum(@Query("threadId") threadId: String): Observable<BaseBean<Any?>>

    @Description("上传单个文件")
    @POST("security-server/workOrderComparison/saveComparison")
    suspend fun uploadFile(@Body body:MultipartBody): BaseBean<Any>

    @Description("多文件上传")
    @Multipart
    @POST("security-server/workOrderComparison/saveComparison")
    suspend fun uploadMultiFiles(
        @Part("saveComparisonDto") saveComparisonDto: SaveComparisonDto,
        @Part file: MultipartBody.Part
    ): BaseBean<Any>

    @Description("删除指定的对比照")
    @POST("security-server/workOrderComparison/delete")
    suspend fun deleteComparisonPhoto(
        @Body body:DeleteComparisonPhoto
    ): BaseBean<Any>

    @Description("记录使用GWM APP的设备信息")
    @POST("app-api/api/v1.0/userAuth/addAppDeviceInfo")
    suspend fun addAppDeviceInfo(@Body body: AppDeviceInfo): BaseBean<Any?>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments in the base URL. The next two binding calls work the same way.
     */
    @Description("巴西获取绑车验证码")
    @POST("/app-api/api/v1.0/binding/sendHutCode")
    suspend fun brGetBindVinCode(@Body body: BrGetVinCodeRequest): BaseBean<Any?>

    @Description("绑车")
    @POST("/app-api/api/v1.0/binding/checkHutCode")
    suspend fun bindVehicle(@Body body: BindVehicleRequest): BaseBean<Any?>

    @Description("南非绑车")
    @POST("/app-api/api/v1.0/vehicle/bind")
    suspend fun saBindVehicle(@Body body: SaBindVehicleRequest): BaseBean<Any?>

    /** 查询所有的 隐私政策、协议*/
    @Description("合同配置相关-查询所有的 隐私政策、协议")
    @GET("security-server/contractConfig/noToken/list")
    suspend fun queryContractConfig(): BaseBean<MutableList<ContractConfig>?>

    /** 服务引擎-工作子页-获取客户电话号码的隐私号*/
    @Description("服务引擎-工作子页-获取客户电话号码的隐私号")
    @POST("security-server/userPrivate/staffToUser")
    suspend fun queryPrivacyPhone(@Body shuziPrivateNumberDto: PrivacyPhoneParam): BaseBean<String>

    /** 服务引擎-工作子页-用户打服务人员电话*/
    @Description("服务引擎-工作子页-用户打服务人员电话")
    @POST("security-server/userPrivate/userToUser")
    suspend fun userToUserPhone(@Body shuziPrivateNumberDto: PrivacyPhoneParam): BaseBean<String>
    /** 动态分享*/
    @Description("动态分享")
    @POST("app-api/api/v1.0/dynamic/share")
    fun memoryShare(@Body body: MemoryShareDto): Observable<BaseBean<Any?>>


    /**
     * A nullable SplashAdBean lets a successful reply carry no ad.
     */
    @GET("app-account/api/v1.0/advertise/query/playAds")
    suspend fun splashAd(): BaseBean<SplashAdBean?>
}
