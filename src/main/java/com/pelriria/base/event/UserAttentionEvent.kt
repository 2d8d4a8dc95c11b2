/*
 * Serializable event telling whether a user is followed; Gson reads fields under these JSON names.
 */
package com.pelriria.base.event

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserAttentionEvent(
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("isAttention")
    val isAttention: Boolean,
) : Serializable
