/*
 * Holds one message record as a Serializable Kotlin data class, covering alarm location, fence
 * geometry, linked business, post and live-stream identifiers, and list state such as position and
 * delete selection.
 */
package com.pelriria.base.bean

import java.io.Serializable

/**
 * Generated equals, hashCode and copy use every constructor value, including mutable pos and
 * isDelete, so changing these alters equality. Java serialization succeeds only if the runtime
 * values of sender, senderName and PictureVO items are serializable too.
 */
data class CustomData_(
    val messageId: String,
    //消息id
    val messageType: String,
    //消息类型
    val result: String,
    val sender: Any,
    val senderName: Any,
    //消息发送人姓名
    val alarmTime: Long,
    val latitude: Double,
    val longitude: Double,
    val picUrl: String,
    val activityId: String?,
    var actionType: String?,
    var subTitle: String?,
    var actionUri: String?,
    val fenceAddress: String?,
    val fenceLatitude: Double,
    val fenceLongitude: Double,
    val fenceRadius: Double,
    val vin: String?,
    val commentId: String?,
    val dynamicId: String?,
    val threadId: String?,
    val operationType: String?,
    val businessType: String?,
    val businessId: String?,
    val businessName: String,
    var pos: Int,
    //消息位置
    var isDelete: Boolean = false,
    //　选择删除
    var appVersionNum: String? = null,
    var actionRoute: String?,
    val pictureVOList: List<PictureVO>?,
    val postCare: String?,
    val content: String,
    var orderNumber: String?,
    val streamId: String?,
    val imChartId: String?,
    val anchorGwId: String?,
    val channelName: String?,
    val anchorName: String?,
    var vehicleId: String?,
    var spuId: String?,
    var shopId: String?,
    var postId: String?,
    var taskId: String?

) : Serializable
