/*
 * Bundles daily comparisons, daily tags and cycle comparisons as nullable lists defaulting to
 * null; only dailyComparisonList is mutable.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class SingOutOrderDetails(
    val dailyComparisonList: MutableList<WorkOrderComparisonBean>? = null,
    val dailyTagList: List<DailyTagList>? = null,
    val cycleList: List<CycleComparisonList>? = null
) : Serializable
