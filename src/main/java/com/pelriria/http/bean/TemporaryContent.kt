/*
 * Serializable wrapper pairing a count with a nullable list of WorkOrderTemporaryContent entries.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class TemporaryContent(
    val count: Int? = null,
    val workOrderTemporaryContentVos: List<WorkOrderTemporaryContent>? = null
) : Serializable
