/*
 * Holds a parsed URL: text before '?' and its query parameters.
 */
package com.pelriria.base.utils

data class UrlEntity(
        var baseUrl: String?=null,
        var params: MutableMap<String, String>?=null
)
