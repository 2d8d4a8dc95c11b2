/*
 * Declares Retrofit endpoints for sign-in and account actions: SMS code request and login, form
 * login, face verification, version lookup, profile reads and working-status updates. Each method
 * posts a body, or none, and gets a BaseBean wrapper back. Suspend methods are awaited from a
 * coroutine, while the two profile queries return RxJava Observables that send nothing until
 * subscribed.
 */
package com.pelriria.http.api

import com.pelriria.base.db.entity.MineData
import com.pelriria.base.net.Description
import com.pelriria.base.net.bean.BaseBean
import com.pelriria.http.bean.AuthLoginResult
import com.pelriria.http.bean.AuthVersionUpdating
import com.pelriria.http.bean.SmsCodeLoginBean
import com.pelriria.http.bean.param.CheckFacePrintResultParam
import com.pelriria.http.bean.param.LoginFormParam
import com.pelriria.http.bean.param.SmsCodeLoginParam
import com.pelriria.http.bean.param.SmsCodeParam
import com.pelriria.http.bean.param.UpdateWorkStatusParam
import com.pelriria.http.bean.param.VersionUpdatingParam

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface AccountApi {

    @Description("登录页获取短信验证码")
    @POST("security-server/captcha/noToken/sms")
    suspend fun obtainSmsCode(@Body mobileDto: SmsCodeParam): BaseBean<String>

    @Description("短信验证码登录")
    @POST("security-server/userInfo/noToken/mobileCaptchaLogin")
    suspend fun smsCodeLogin(@Body mobileDto: SmsCodeLoginParam): BaseBean<SmsCodeLoginBean>

    @Description("灵活用工授权信息并登录")
    @POST("security-server/userInfo/noToken/flexibleAuthAndLogin")
    suspend fun flexibleAuthAndLogin(@Body mobileDto: LoginFormParam): BaseBean<AuthLoginResult>

    @Description("获取人脸实名认证 verifyToken")
    @POST("security-server/baidu/getFaceprintVerifyToken")
    suspend fun queryFacePrintVerifyToken(): BaseBean<String>

    /**
     * The result is typed as Any, so callers get whatever the converter builds and must cast it or
     * read only the BaseBean status.
     */
    @Description("查询人脸实名认证结果")
    @POST("security-server/baidu/getFaceprintResult")
    suspend fun queryFacePrintResult(@Body params: CheckFacePrintResultParam): BaseBean<Any>

    @POST("security-server/qinshang/noToken/getVersion")
    @Description("查询人脸实名认证结果")
    suspend fun getVersionUpdating(@Body params: VersionUpdatingParam): BaseBean<AuthVersionUpdating>

    /**
     * Nullable MineData lets a successful reply carry no profile.
     */
    @Description("查询个人信息")
    @POST("security-server/housekeepingInfo/info")
    fun queryHouseKeepingInfo(): Observable<BaseBean<MineData?>>

    /**
     * Same MineData type as queryHouseKeepingInfo, but read from the userDetailInfo path.
     */
    @Description("查询个人信息--包含info 和 queryCertificationInfo两个接口的数据")
    @POST("security-server/housekeepingInfo/userDetailInfo")
    fun queryHouseKeepingDetailInfo(): Observable<BaseBean<MineData?>>

    @Description("更新工作状态")
    @POST("security-server/housekeepingInfo/updateWorkingStatus")
    suspend fun updateWorkingStatus(@Body updateWorkStatusDto: UpdateWorkStatusParam): BaseBean<Any>
}
