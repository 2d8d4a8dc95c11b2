/*
 * Holds one message record, with its text, sender, timestamps, status and custom payload, in a
 * Serializable data class.
 */
package com.pelriria.base.bean

import java.io.Serializable

/**
 * Only status, appVersionNum and check can change after construction, and the last two may be
 * omitted.
 */
data class PageData(
    val appType: String,
    val content: String,
    val customData: CustomData_,
    val id: String,
    val messageType: String,
    val readTime: String,
    val readTimeStamp: Long,
    val sendTime: Long?,
    val sendTimeStamp: Long,
    val senderUser: String,
    var status: String,
    val subTitle: String,
    val title: String,
    val transactionId: String,
    val userId: String,
    var appVersionNum: String? = null,
    var check: Boolean = false
) : Serializable {
}
