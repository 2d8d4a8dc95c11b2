/*
 * Holds a nullable list of WorkOrderInfo days with distribution fields and a user id, all
 * defaulting to null.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class MyDayDetailInfoBean(
    val dayList: List<WorkOrderInfo>? = null,
    val distributionNum: String? = null,
    val distributionType: String? = null,
    val userId: String? = null
):Serializable
