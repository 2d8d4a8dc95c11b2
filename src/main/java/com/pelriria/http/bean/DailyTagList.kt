/*
 * Serializable holder pairing a nullable tag name with nullable content strings.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class DailyTagList(
    val tagName: String? = null,
    val contentList: List<String>? = null,
) : Serializable
