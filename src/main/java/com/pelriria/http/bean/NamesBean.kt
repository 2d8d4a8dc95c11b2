/*
 * Serializable holder for one optional name, null when absent.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class NamesBean(
    val name: String? = null
) : Serializable
