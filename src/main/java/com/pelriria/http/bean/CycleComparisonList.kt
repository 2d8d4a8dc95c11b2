package com.pelriria.http.bean

import java.io.Serializable

/*
 * 周期对比
 * @param cycleComparisonList 周期对比数据
 * @param serviceContent 服务内容
 * @param cycle 周期
 * @param finishStatus 完成状态
 */
data class CycleComparisonList(
    val cycleComparisonList: List<WorkOrderComparisonBean>? = null,
    val serviceContent: String? = null,
    val cycle: Int? = null,
    val finishStatus: String? = null,
) : Serializable
