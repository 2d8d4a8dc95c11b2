/*
 * Holds one post's text, pictures, author, audit state, activity details and counters as a data
 * record extending BaseDto, with nearly every field nullable.
 */
package com.pelriria.base.bean

/**
 * The counters, like state and ids are var, so they can be changed in place; only officialAccount
 * has a default, so callers may leave it out.
 */
data class MemoryData(
    val auditStatus: String?,
    var commentCount: Int?,
    val content: String?,
    var dynamicId: String?,
    val gwId: String?,
    var likeCount: Int?,
    val pictureVOList: List<PictureVO>?,
    val publicationDate: String?,
    var shareCount: Int?,
    val title: String?,
    var viewCount: Int?,
    val auditDate: String?,
    val userNick: String?,
    val avatar: String?,
    val activityStatus: String?,
    val activityImageUrl: String?,
    val activityTitle: String?,
    val isCommentReply:String?,
    /**
     * 我是否点赞
     */
    var whetherLike: Boolean?,
    var activityId: String?,
    var commentId: String?,
   val officialAccount:Int?=null
) : BaseDto()
