/*
 * Collects eight nullable string fields, all defaulting to null, with even orderNum and area kept
 * as text rather than numbers.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class SaveComparisonDto (
    val workOrderId :String? = null,
    val workContentId :String? = null,
    val moduleId :String? = null,
    val contentType :String? = null,
    val fileLimitation :String? = null,
    val orderNum :String? = null,
    val area :String? = null,
    val userId :String? = null

): Serializable
