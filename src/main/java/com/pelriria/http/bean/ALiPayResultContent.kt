/*
 * Wraps the app-pay trade response together with its signature and signature type.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class ALiPayResultContent(
    val  alipay_trade_app_pay_response: ALiPayResponse?,
    val sign: String?,
    val sign_type: String?
) : Serializable
