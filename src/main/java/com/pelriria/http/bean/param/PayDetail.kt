/*
 * Serializable payment detail: nullable Int level plus nullable String fields.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class PayDetail(
    val level: Int?=null,
    val objId: String?=null,
    val payAmt: String?=null,
    val payType: String?=null
):Serializable
