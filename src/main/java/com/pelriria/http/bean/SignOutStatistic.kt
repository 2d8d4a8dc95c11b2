/*
 * Holds a set of statistics as a serializable data class whose properties are all nullable and
 * default to null, so it can be built with no arguments.
 */
package com.pelriria.http.bean

import java.io.Serializable

/**
 * Only startTime is a var; cycleStatistics, dailyStatistics and temporaryStatistics share the
 * CycleStatistics type, and totals and percentages are kept as strings.
 */
data class SignOutStatistic(
    val amtTotal: String? = null,
    val areaStatistics: MutableList<AreaStatistics>? = null,
    val completeAreaNum: String? = null,
    val cycleStatistics: CycleStatistics? = null,
    val dailyStatistics: CycleStatistics? = null,
    val temporaryStatistics: CycleStatistics? = null,
    val endTime: String? = null,
    val headimgurl: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val recordTime: String? = null,
    val servicePercentage: String? = null,
    var startTime: String? = null,
    val timeTotal: String? = null,
    val useAmtTotal: String? = null,
    val useTimeTotal: String? = null,
) : Serializable
