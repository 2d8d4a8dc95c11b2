/*
 * Counts ad displays per id and date; count defaults to zero.
 */
package com.pelriria.base.bean

data class AdShowTimes(
    var id: String?,
    var date: String,
    var count: Int = 0
)
