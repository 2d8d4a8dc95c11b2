/*
 * Declares one token-refresh POST that returns a Retrofit Call rather than suspending, so the
 * caller runs it with execute or enqueue.
 */
package com.pelriria.http.api

import com.pelriria.base.bean.RefreshTokenDto
import com.pelriria.base.net.bean.BaseBean
import com.pelriria.configure.bean.TokenBean

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface TokenApi {
    @POST(
        value = "app-api/api/v1.0/userAuth/refreshToken"
    )
    fun refreshToken(@Body refreshTokenDto: RefreshTokenDto): Call<BaseBean<TokenBean>>
}
