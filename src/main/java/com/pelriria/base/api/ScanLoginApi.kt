/*
 * Retrofit endpoints for logging in to the engine by QR code: each POST sends its object as the
 * request body and yields an Observable of the BaseBean wrapper.
 */
package com.pelriria.base.api

import com.pelriria.base.lifecycle.EngineChangeAccountBean
import com.pelriria.base.lifecycle.EngineLoginBean
import com.pelriria.base.lifecycle.EngineLoginDto
import com.pelriria.base.net.bean.BaseBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * engineCode and engineLogin take the same EngineLoginDto, but only engineLogin returns data, as
 * an EngineLoginBean.
 */
interface ScanLoginApi {

    /**
     * 登陆引擎
     */
    @POST("app-api/api/v1.0/huService/loginWithHUQrcode")
    fun engineLogin(@Body request: EngineLoginDto): Observable<BaseBean<EngineLoginBean>>

    /**
     * 校验二维码
     */
    @POST("app-api/api/v1.0/huService/scanHUQrcode")
    fun engineCode(@Body request: EngineLoginDto): Observable<BaseBean<Any>>

    /**
     * 切换登陆引擎
     */
    @POST("app-api/api/v1.0/huService/appAuthorizeLogin")
    fun engineChangeAccountLogin(@Body request: EngineChangeAccountBean): Observable<BaseBean<Any>>

}
