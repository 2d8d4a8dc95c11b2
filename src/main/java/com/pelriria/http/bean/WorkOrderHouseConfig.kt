/*
 * Carries a work order's module and space details; every field is nullable and defaults to null.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class WorkOrderHouseConfig(
    val moduleName: String? = null,
    val moduleNumber: String? = null,
    val space: String? = null,
    val workOrderId: String? = null,
) : Serializable
