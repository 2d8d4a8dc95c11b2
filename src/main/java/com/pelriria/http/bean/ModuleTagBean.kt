/*
 * Groups WorkOrderContentBean items under one tag id and name, all optional.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class ModuleTagBean(
    var contentList: List<WorkOrderContentBean>? = null,
    var tagId: String? = null,
    var tagName: String? = null
):Serializable
