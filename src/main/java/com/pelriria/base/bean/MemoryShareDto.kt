/*
 * Pairs a dynamicId with a share value; type is 2 unless given.
 */
package com.pelriria.base.bean

data class MemoryShareDto(
    val dynamicId: String?,
    val share: String?,
    val type: Int = 2
)
