/*
 * Carries a user's house details, with all fields nullable.
 */
package com.pelriria.http.bean

import java.io.Serializable

/**
 * moduleNumber and space are nullable Int, and the rest are strings.
 */
data class UserHouse(
    val addressId: String? = null,
    val moduleName: String? = null,
    val moduleNumber: Int? = null,
    val space: Int? = null,
    val url: String? = null
) : Serializable
