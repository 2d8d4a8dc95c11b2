/*
 * Bundles distance, coordinates, sort type and user id as nullable strings, each defaulting to
 * empty.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class QueryWorkOrder(
    val distance: String? = "",
    val latitude: String? = "",
    val longitude: String? = "",
    val sortType: String? = "",
    val userId: String? = ""
) : Serializable
