/*
 * Immutable data class where every field is nullable, so readers must handle absent values.
 */
package com.pelriria.base.bean

data class VideoBean(
    val id: Long?,
    val name: String?,
    val url: String?,
    val size: Long?,
    val objectKey: String?
)
