/*
 * Pairs a skill tag with a status.
 */
package com.pelriria.http.bean

import java.io.Serializable

/**
 * Only status is mutable, and skillTag stays fixed after construction.
 */
data class UserSkillBean(
    val skillTag: String? = null,
    var status: String? = null
) : Serializable
