/*
 * Holds read-only nullable content and file fields, all defaulting to null, so a no-argument
 * instance is valid.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class Comparison(
    val contentType: String? = null,
    val fileLimitation: String? = null,
    val fileType: String? = null,
    val fileUrl: String? = null,
    val moduleId: String? = null,
    val orderNum: Int? = null,
    val workContentId: String? = null
) : Serializable
