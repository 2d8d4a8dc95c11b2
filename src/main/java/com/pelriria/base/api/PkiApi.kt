/*
 * Retrofit endpoints for certificate handling: each POST sends its DTO as the request body and
 * returns an RxJava Observable of the server's BaseBean wrapper.
 */
package com.pelriria.base.api

import com.pelriria.base.bean.ApplyCertificateBean
import com.pelriria.base.bean.ApplyCertificateDto
import com.pelriria.base.bean.UpdateCAStatueDto
import com.pelriria.base.net.bean.BaseBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface PkiApi {
    /**
     * 提交证书申请
     */
    @POST("app-api/api/v1.0/appAuth/applyCertificate")
    fun applyCertificate(@Body applyCertificateDto: ApplyCertificateDto): Observable<BaseBean<ApplyCertificateBean>>

    /**
     * 修改登录证书状态
     */
    @POST("app-api/api/v1.0/appAuth/updateCAStatue")
    fun updateCAStatue(@Body updateCAStatueDto: UpdateCAStatueDto): Observable<BaseBean<Any>>
}
