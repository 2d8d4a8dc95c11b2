/*
 * Holds one user attachment record, and every field is a nullable string that defaults to null, so
 * a partial record can be built.
 */
package com.pelriria.http.bean

import java.io.Serializable

/**
 * Implements Serializable, so every field must stay a serializable type.
 */
data class UserAttachment(
    val attachmentType: String? = null,
    val createTime: String? = null,
    val createUserId: String? = null,
    val description: String? = null,
    val objId: String? = null,
    val recordStatus: String? = null,
    val remark: String? = null,
    val sort: String? = null,
    val updateTime: String? = null,
    val updateUserId: String? = null,
    val url: String? = null,
    val userId: String? = null
) : Serializable
