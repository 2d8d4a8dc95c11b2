package com.pelriria.http.bean

import java.io.Serializable

/**
 * 手机号bean
 */
data class PhoneBean(
    val avatarUrl :String? = null,
    val userType :String? = null,
    val username:String? = null,
    val phoneNumber:String? = null,

) : Serializable
