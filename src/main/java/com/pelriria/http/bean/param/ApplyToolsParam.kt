/*
 * Serializable parameter bean with an optional address id and memo, both null by default.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class ApplyToolsParam(val addressId: String? = null, val memo: String? = null) : Serializable
