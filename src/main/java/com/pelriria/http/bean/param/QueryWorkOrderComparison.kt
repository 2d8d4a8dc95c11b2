/*
 * Groups five nullable string ids and types, each defaulting to null rather than to an empty
 * string.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class QueryWorkOrderComparison(
    val contentType: String? = null,
    val moduleId: String? = null,
    val moduleIndex: String? = null,
    val workContentId: String? = null,
    val workOrderId: String? = null
) : Serializable
