/*
 * Groups call and paging fields in an immutable Serializable data class whose properties are all
 * nullable strings defaulting to null.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

/**
 * Numeric-sounding fields such as duration, maxDuration and pageSize are typed String, so any
 * number must be converted to text before construction.
 */
data class PrivacyPhoneParam(
    val callDirection: String? = null,
    val calleeNum: String? = null,
    val callerNum: String? = null,
    val createUserId: String? = null,
    val current: String? = null,
    val duration: String? = null,
    val maxDuration: String? = null,
    val objId: String? = null,
    val order: String? = null,
    val orderField: String? = null,
    val pageSize: String? = null,
    val relationNum: String? = null,
    val remark: String? = null,
    val subscriptionId: String? = null,
    val updateTime: String? = null,
    val updateUserId: String? = null,
    val userData: String? = null
):Serializable
