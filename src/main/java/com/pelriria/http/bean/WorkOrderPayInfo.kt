/*
 * Holds amt, payType, payTypeName and a list of PaymentDetail entries, all nullable and null by
 * default.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class WorkOrderPayInfo(
    val amt: String? = null,
    val detailsList: List<PaymentDetail>? = null,
    val payType: String? = null,
    val payTypeName: String? = null,
) : Serializable
