/*
 * Serializable parameter bean wrapping a required, non-null list of object id strings.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class DeleteComparisonPhoto(val objIds: List<String>) : Serializable
