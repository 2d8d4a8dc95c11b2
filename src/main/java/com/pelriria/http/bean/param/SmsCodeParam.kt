/*
 * Wraps one required, non-null mobile string as a serializable value.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class SmsCodeParam(
    val mobile: String
): Serializable
