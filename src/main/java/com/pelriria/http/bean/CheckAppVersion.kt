/*
 * Carries read-only nullable version-check strings, all defaulting to null; Serializable.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class CheckAppVersion(
    val remark: String? = null,
    val status: String? = null,
    val version: String? = null
): Serializable
