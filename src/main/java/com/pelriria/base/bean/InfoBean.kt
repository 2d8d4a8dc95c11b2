/*
 * Holds an info string plus an optional integer commentAndWarn, which defaults to null.
 */
package com.pelriria.base.bean

data class InfoBean(
    val info: String,
    val commentAndWarn: Int? = null,
)
