/*
 * Mirrors an Alipay app-pay trade response, with snake_case property names matching its keys and
 * every field a nullable String.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class ALiPayResponse(
    val code: String?,
    val msg: String?,
    val app_id: String?,
    val auth_app_id: String?,
    val charset: String?,
    val timestamp: String?,
    val out_trade_no: String?,
    val total_amount: String?,
    val trade_no: String?,
    val seller_id: String?
) : Serializable
