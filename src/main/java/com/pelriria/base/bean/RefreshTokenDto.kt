/*
 * Holds nullable access token, refresh token and device id, and is Serializable for Java
 * serialization.
 */
package com.pelriria.base.bean

import java.io.Serializable

data class RefreshTokenDto(
    var accessToken:String?,
    var refreshToken:String?,
    var deviceId:String?
):Serializable
