package com.pelriria.http.bean.param

import java.io.Serializable

/**
 * description: 支付参数
 */
data class H5PaymentParam(
    val payScene: String?=null,
    val queryPaymentScene: String?=null,
    val amount: String?=null
):Serializable
