/*
 * Describes one page of work-order results; the numeric fields default to -1 and records to null
 * when not passed.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class WorkOrderPage(
    val current: Int? = -1,
    val size: Int? = -1,
    val total: Int? = -1,
    val pages: Int? = -1,
    val records: List<WorkOrderInfo>? = null
) : Serializable
