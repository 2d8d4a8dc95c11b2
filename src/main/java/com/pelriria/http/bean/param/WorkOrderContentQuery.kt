/*
 * Serializable data class of nullable query fields, each defaulting to null.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class WorkOrderContentQuery(
	val contentType: String? = null,
	val createUserId: String? = null,
	val moduleId: String? = null,
	val moduleIndex: Int? = null,
	val moduleNameList: Array<String>? = null,
	val workOrderId: String? = null
) : Serializable
