/*
 * Groups five optional string fields for a status change; each defaults to null, so callers set
 * only what they need.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class WorkOrderChangeStatusParam(
    val cancelType: String? = null,
    val cancellationReason: String? = null,
    val cashPayType: String? = null,
    val objId: String? = null,
    val remark: String? = null
) : Serializable
