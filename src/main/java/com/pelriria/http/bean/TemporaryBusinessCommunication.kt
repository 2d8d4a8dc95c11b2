/*
 * Serializable message entry in a work order, with its content, sender, avatar URL and read flags.
 */
package com.pelriria.http.bean

import java.io.Serializable

/**
 * Every field is a nullable String defaulting to null, so absent values stay null.
 */
data class TemporaryBusinessCommunication(
    val content: String? = null,
    val contentId: String? = null,
    val contentType: String? = null,
    val createTime: String? = null,
    val createUserName: String? = null,
    val createUserType: String? = null,
    val isRead: String? = null,
    val readStatus: String? = null,
    val recordStatus: String? = null,
    val userHeadUrl: String? = null,
    val workOrderContentId: String? = null,
    val workOrderId: String? = null
) : Serializable
