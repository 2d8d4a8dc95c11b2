/*
 * Serializable paging and sorting parameters for grab order record queries, all nullable.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class GrabOrderRecordParam(
    val current: Int?=null,
    val order: String?=null,
    val orderField: String?=null,
    val pageSize: Int?=null
):Serializable
