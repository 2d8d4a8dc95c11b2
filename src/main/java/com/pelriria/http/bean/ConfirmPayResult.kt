/*
 * Holds the data returned when a payment is confirmed: order, payment and signature fields, all
 * nullable, with the class Serializable so a whole instance can be written to a stream.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class ConfirmPayResult(
    val appId: String?,
    val continuePayFlag: Boolean?,
    val nonceStr: String?,//	随机串
    val orderId: String?,
    val packageValue: String?,//	订单数据包
    val partnerId: String?,//	商户ID
    val paySign: String?,//	签名结果
    val paymentId: String?,//	第三方支付流水号
    val prepayId: String?,//	预下单ID
    val signType: String?,//	签名类型
    val timeStamp: String?// 当前时间戳
) : Serializable
