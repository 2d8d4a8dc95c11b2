package com.pelriria.base.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @explain: 推送消息最后一条
 */
data class LastMessage(
    @SerializedName("appType")
    val appType: String,
    @SerializedName("content")
    var content: String,
    @SerializedName("customData")
    val customData: CustomData,
    @SerializedName("id")
    val id: String,
    @SerializedName("messageType")
    val messageType: String,
    @SerializedName("readTime")
    val readTime: String,
    @SerializedName("sendTime")
    val sendTime: String,
    @SerializedName("senderUser")
    val senderUser: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("userId")
    val userId: String
) : Serializable
