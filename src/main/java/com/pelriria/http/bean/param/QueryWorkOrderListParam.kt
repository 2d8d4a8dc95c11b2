/*
 * Holds paging, filter ids and sort settings, with every field nullable and defaulting to null so
 * callers pass only named arguments they need.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class QueryWorkOrderListParam(
    val current: Int? = null,
    val pageSize: Int? = null,
    val housekeepingId: String? = null,
    val moduleId: String? = null,
    val objId: String? = null,
    val objIdList: List<String>? = null,
    val order: String? = null,
    val orderField: String? = null,
    val serviceId: String? = null,
    val userId: String? = null,
    val workOrderStatus: String? = null
) : Serializable
