/*
 * Carries mobile, captcha and user type for SMS code login, and none may be null.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class SmsCodeLoginParam(
    val mobile: String,
    val captcha: String,
    val userType: String
): Serializable
