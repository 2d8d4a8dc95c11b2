/*
 * Carries three optional immutable strings, each defaulting to null, as Serializable data.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class QueryServiceConfigParam(
    val moduleId: String? = null,
    val contentType: String? = null,
    val remark: String? = null
):Serializable
