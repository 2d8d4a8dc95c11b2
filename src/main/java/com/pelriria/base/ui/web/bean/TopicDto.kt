/*
 * Holds one topic record that Gson reads from JSON, and extends BaseDto. Each annotated property
 * reads the JSON key of the same name, while topicBasic and isDeleted use their property names as
 * keys.
 */
package com.pelriria.base.ui.web.bean

import com.google.gson.annotations.SerializedName
import com.pelriria.base.bean.BaseDto

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Keys missing
 * from the JSON keep empty strings, 0 for effectContentNumber, -1 for the topic integers, and null
 * for topicBasic and isDeleted.
 */
data class TopicDto(

    @SerializedName("coverUrl")
    var coverUrl: String? = "",

    @SerializedName("effectContentNumber")
    var effectContentNumber: Int? = 0,

    @SerializedName("forumId")
    var forumId:String? = "",

    @SerializedName("id")
    var id:String? = "",

    @SerializedName("title")
    var title: String? = "",  // 话题标题

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("parentId")
    var parentId:String? = "",

    @SerializedName("parentName")
    var parentName:String? = "",

    @SerializedName("subscribeStatus")
    var subscribeStatus: String? = "",

    @SerializedName("topicChoose")
    var topicChoose: Int? = -1,

    @SerializedName("topicDesc")
    var topicDesc: String? = "",

    @SerializedName("topicHot")
    var topicHot: Int? = -1,

    @SerializedName("topicLevel")
    var topicLevel:Int? = -1,

    @SerializedName("topicLogo")
    var topicLogo:String? = "",

    @SerializedName("topicType")
    var topicType: Int? = -1,

    val topicBasic: TopicBasic? = null,

    var isDeleted: Int? = null
):BaseDto()
