/*
 * Bundles sign-out location, remark and status strings, and every field defaults to null.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class SignOutParam(
    val latitude: String? = null,
    val longitude: String? = null,
    val objId: String? = null,
    val remark: String? = null,
    val trackStatus: String? = null,
    val workOrderStatus: String? = null
): Serializable
