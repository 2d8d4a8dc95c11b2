/*
 * Serializable login result carrying a token and two expiry strings, all nullable.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class AuthLoginResult(
    val expiration: String? = null,
    val expire: String? = null,
    val token: String? = null
) : Serializable
