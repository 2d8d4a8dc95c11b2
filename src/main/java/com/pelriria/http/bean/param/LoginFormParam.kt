/*
 * Serializable login form data; every field is a nullable String defaulting to null, so any one
 * can be omitted.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class LoginFormParam(
    val account: String?=null,
    val captcha: String?=null,
    val code: String?=null,
    val loginType: String?=null,
    val mobile: String?=null,
    val password: String?=null,
    val referrerId: String?=null,//推荐人id
    val type: String?=null,
    val userType: String?=null
):Serializable
