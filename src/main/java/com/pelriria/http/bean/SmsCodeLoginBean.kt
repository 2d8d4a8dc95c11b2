package com.pelriria.http.bean

import java.io.Serializable

/**
 * Describe : 登录成功
 */
data class SmsCodeLoginBean(
    val token: String? = null,
    val expire: Int? = null,
    val expiration: String? = null
) : Serializable
