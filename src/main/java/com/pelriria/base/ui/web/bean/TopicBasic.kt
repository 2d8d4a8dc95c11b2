package com.pelriria.base.ui.web.bean

import com.google.gson.annotations.SerializedName
import com.pelriria.base.bean.BaseDto

/**
 * H5话题基础信息
 */
data class TopicBasic(
    @SerializedName("forumId")
    val forumId: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("isDeleted")
    val isDeleted: Int?,
    @SerializedName("name")
    val name: String?,
) : BaseDto()
