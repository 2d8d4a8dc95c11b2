/*
 * Holds one work-order content entry whose fields all default to null or false, so an entry can be
 * built from partial data. It implements Serializable so instances can go through Java
 * serialization.
 */
package com.pelriria.http.bean

import java.io.Serializable

/**
 * Changing the var flags changes the result of the generated equals and hashCode, because those
 * use every constructor property.
 */
data class WorkOrderContentBean(
    val addressId: String? = null,
    val comparisonList: List<WorkOrderComparisonBean>? = null,
    val comparisonVos: List<List<WorkOrderComparisonBean>>? = null,
    val content: String? = null,
    val contentType: String? = null,
    val createUserSex: String? = null,
    val createUserType: String? = null,
    val cycle: String? = null,
    var finishStatus: String? = null,
    val moduleId: String? = null,
    val moduleIndex: String? = null,
    val objId: String? = null,
    val preDate: String? = null,
    val preDateString: String? = null,
    val serviceContent: String? = null,
    val tagId: String? = null,
    val tagName: String? = null,
    var hasCommitted: Boolean = false,
    var hasSelected: Boolean = false,
    var showSelectIcon: Boolean = false,
) : Serializable
