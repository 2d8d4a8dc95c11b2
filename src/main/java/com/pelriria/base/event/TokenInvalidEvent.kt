package com.pelriria.base.event

/**
 * code: the server's errorCode (or the H5's code); description: its message.
 */
data class TokenInvalidEvent(
    val code: String?,
    val description: String?
)
