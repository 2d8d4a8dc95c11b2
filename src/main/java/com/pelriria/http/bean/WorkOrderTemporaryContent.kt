/*
 * Groups one content entry's text, timing, type, tag and author fields with a list of
 * TemporaryBusinessCommunication items; every property is nullable and defaults to null.
 */
package com.pelriria.http.bean

import java.io.Serializable

/**
 * finishStatus is the only var, so it alone can change after construction, and that change also
 * alters equals and hashCode.
 */
data class WorkOrderTemporaryContent(
    val addressId: String? = null,
    val contentCommunicationVos: List<TemporaryBusinessCommunication>? = null,
    val content: String? = null,
    val contentType: String? = null,
    val createTime: String? = null,
    val createUserSex: String? = null,
    val createUserType: String? = null,
    val cycle: String? = null,
    val fenzhong: String? = null,
    var finishStatus: String? = null,
    val userHeadUrl: String? = null,
    val isRead: String? = null,
    val moduleId: String? = null,
    val moduleIndex: String? = null,
    val objId: String? = null,
    val preDate: String? = null,
    val preDateString: String? = null,
    val serviceContent: String? = null,
    val tagId: String? = null,
    val tagName: String? = null,
) : Serializable
