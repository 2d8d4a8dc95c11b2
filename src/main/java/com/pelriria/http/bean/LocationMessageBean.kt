package com.pelriria.http.bean

import java.io.Serializable

/**
 * 定位结果消息（ShuZiBus "UPDATE_LOCATION"、"WORK_ORDER_OBTAIN_ACTUAL_LOCATION"）
 */
data class LocationMessageBean(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val address: String = ""
) : Serializable
