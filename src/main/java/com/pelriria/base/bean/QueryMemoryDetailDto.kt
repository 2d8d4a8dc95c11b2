/*
 * Holds three nullable, read-only identifiers: activityId, dynamicId and gwId.
 */
package com.pelriria.base.bean

data class QueryMemoryDetailDto(
    val activityId: String?,
    val dynamicId: String?,
    val gwId: String?,
)
