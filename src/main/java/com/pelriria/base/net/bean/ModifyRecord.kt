/*
 * Serializable holder of nullable author, date, description and version strings, all defaulting to
 * null.
 */
package com.pelriria.base.net.bean

import java.io.Serializable

data class ModifyRecord(
    val author: String? = null,
    val date: String? = null,
    val description: String? = null,
    val version: String? = null
 ) : Serializable
