/*
 * Adds surname, given name and vin to BaseGetVinCodeRequest, as a serializable data class.
 */
package com.pelriria.base.bean

import java.io.Serializable

data class BrGetVinCodeRequest(
    val customerSurName: String,  // 姓
    val customerName: String,  // 名
    val vin: String, //底盘号
) : BaseGetVinCodeRequest(), Serializable
