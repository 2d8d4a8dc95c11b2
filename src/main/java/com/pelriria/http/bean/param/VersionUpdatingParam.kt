/*
 * Serializable request body with app type, environment and current version, as both dotted text
 * and integer.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class VersionUpdatingParam(
    val appType: String? = null, // APP类型
    val type: String? = null, // 环境
    val version: String? = null, // 当前版本(例如：1.1.1)
    val versionNo: Int? = 0 // 当前版本(例如：1)
) : Serializable
