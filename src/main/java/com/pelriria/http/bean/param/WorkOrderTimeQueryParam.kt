/*
 * Serializable holder of optional query fields; moduleIndex defaults to 0, the others to null.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class WorkOrderTimeQueryParam(
	val moduleId: String? = null,
	val moduleIndex: Int? = 0,
	val workOrderId: String? = null
) : Serializable
