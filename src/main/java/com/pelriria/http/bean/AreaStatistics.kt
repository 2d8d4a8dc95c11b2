/*
 * Serializable holder for one area's statistics: name, code, cycle and daily aggregates (both
 * typed CycleStatistics), and start, end and use times.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class AreaStatistics(
    /**
     * 区域名称
     */
    val area: String? = null,
    val areaCode: String? = null,
    /**
     * 聚合数据
     */
    val cycleStatistics: CycleStatistics? = null,
    val dailyStatistics: CycleStatistics? = null,
    val endTime: String? = null,
    val startTime: String? = null,
    val useTime: String? = null
) : Serializable
