/*
 * Carries one flag for whether location access is authorized, false by default.
 */
package com.pelriria.base.bean

data class QueryLocationBean(
    var isAuthorize: Boolean = false
)
