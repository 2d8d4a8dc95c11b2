/*
 * Serializable payment entry holding amount, name, type and refund details, all nullable with null
 * defaults.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class PaymentDetail(
    val amt: String?=null,
    val name: String?=null,
    val refundAmt :String? = null,
    val refundFlag :Int? = null,
    val type :String? = null
) : Serializable
