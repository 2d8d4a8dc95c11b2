/*
 * Serializable request body reporting a user's latitude and longitude, held as strings, against an
 * object and work order.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class UserActualLocationParam(
    val latitude: String? = null, // 纬度
    val longitude: String? = null, // 经度
    val objId: String? = null, // 对象ID
    val remark: String? = null,
    val userId: String? = null, // 用户ID
    val worOrderId: String? = null // 工单ID
) : Serializable
