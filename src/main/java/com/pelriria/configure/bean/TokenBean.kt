/*
 * Holds an access and refresh token pair that Gson maps from JSON keys of the same names, and
 * isTokenInvalid reports true only when both tokens are null or empty.
 */
package com.pelriria.configure.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TokenBean(
    @SerializedName("accessToken")
    var accessToken: String? = "",
    @SerializedName("refreshToken")
    var refreshToken: String? = ""
) : Serializable {
    fun isTokenInvalid(): Boolean {
        return accessToken.isNullOrEmpty() && refreshToken.isNullOrEmpty()
    }
}
