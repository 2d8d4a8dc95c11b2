/*
 * Refreshes the access token with a blocking Retrofit call. The account service obtained from
 * ARouter supplies the current tokens and receives the refreshed ones. syncRefreshToken is
 * synchronized and caches the first token it obtains in tempToken, so later callers get that token
 * without another request. It returns Any: a token string, an empty string, or the raw Response
 * when the HTTP call fails or the body has a non-"0" errorCode.
 */
package com.pelriria.http.model

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.pelriria.base.bean.RefreshTokenDto
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.net.NetService
import com.pelriria.base.provider.UserAccountService
import com.pelriria.base.utils.DeviceIdUtils
import com.pelriria.configure.APILibAPP
import com.pelriria.http.api.TokenApi

class TokenModel : BaseModel() {

    val userAccountService: UserAccountService = ARouter.getInstance().build("/account/account/service").navigation() as UserAccountService
    val tokenApi: TokenApi = NetService.getOverseasRetrofitService(TokenApi::class.java)

    /**
     * Volatile so a token written inside the synchronized method is visible to readers on other
     * threads; nothing here clears it once set.
     */
    @Volatile
    var tempToken: String = ""

    @Synchronized
    fun syncRefreshToken(): Any {
        val refreshTokenDto = RefreshTokenDto(userAccountService.getAccessToken(), userAccountService.getRefreshToken(), DeviceIdUtils.getDeviceId(APILibAPP.get()))
        // The cached token returns early, although the DTO above has already been built.
        if (!TextUtils.isEmpty(tempToken)) return tempToken
        try {
            val response = tokenApi.refreshToken(refreshTokenDto).execute()
            if (!response.isSuccessful) return response
            if (response.body() == null) return ""
            if (response.body()?.errorCode == "0" && response.body()?.data != null) {
                val refreshTokenVo = response.body()?.data
                refreshTokenVo?.run {
                    tempToken = accessToken ?: ""
                    userAccountService.updateRefreshToken(this)
                    return accessToken ?: ""
                }
            } else {
                return response
            }
        } catch (e: Exception) {
            // Any exception from the request or parsing is reduced to an empty string, which
            // callers cannot tell apart from a null body.
            return ""
        }
        return ""
    }

}
