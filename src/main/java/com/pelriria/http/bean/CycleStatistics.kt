package com.pelriria.http.bean

import java.io.Serializable

/**
 * 周期统计
 */
data class CycleStatistics(
    val finished: String? = null,
    val total: String? = null,
    val unfinished: String? = null,
) : Serializable
