/*
 * Serializable version-update record; every field, including the force-update flag and status, is
 * a nullable String defaulting to null.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class AuthVersionUpdating(
    val appClientUrl: String? = null,
    val isForceUpdateVersion: String? = null,
    val remark: String? = null,
    val status: String? = null,
    val version: String? = null,
    val versionNo: String? = null
) : Serializable
