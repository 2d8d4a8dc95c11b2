package com.pelriria.base.ui.web.bean

import android.os.SystemClock
import androidx.annotation.Keep

import com.pelriria.base.bean.BaseDto

/**
 * Data class equality includes timestamp, taken from SystemClock.uptimeMillis() at construction,
 * so two notifications with the same fields created at different moments are not equal.
 */
@Keep
data class MessageNotificationDto(
    /** 消息通知类型 [TYPE_LIKE] 点赞 [TYPE_FOLLOW] 关注 [TYPE_COLLECT] 收藏 [TYPE_SCAN] 浏览 [TYPE_COMMENT] 评论 */
    var type: String?,
    /** id 点赞类型：被点赞dynamic ID 关注：被关注人 id 收藏收藏人ID 浏览：浏览人 id */
    var id: String?,
    /** 内容类型 [CONTENT_TYPE_POST] 帖子 [CONTENT_TYPE_ACTIVITY] 活动 [CONTENT_TYPE_USER] 用户 */
    var contentType: Int?,
    /** 状态 @see [STATUS_LIKE] [STATUS_DISLIKE] [STATUS_COLLECT] [STATUS_NOT_COLLECT] [STATUS_FOLLOW] [STATUS_NOT_FOLLOW]*/
    var status: String?,
    /** 数量角标 */
    var count: String?,
    var data: ActivitySignUpBean?,
    val timestamp: Long = SystemClock.uptimeMillis(),
) : BaseDto() {

    /**
     * The type constants are Ints but type is a String, so compare against their string form.
     */
    companion object {
        /** 点赞 */
        val TYPE_LIKE = 0
        /** 关注 */
        val TYPE_FOLLOW = 1
        /** 收藏 */
        val TYPE_COLLECT = 2
        /** 浏览 */
        val TYPE_SCAN = 3
        /** 评论 */
        val TYPE_COMMENT = 4
        /** 分享 */
        val TYPE_SHARE = 5
        /** 报名 */
        val TYPE_JOIN_ACTIVITY = 6
        /** 删除动态 */
        val TYPE_DELETE_DYNAMIC = 7

        /** 帖子类型 */
        val CONTENT_TYPE_POST = 0x00
        /** 活动类型 */
        val CONTENT_TYPE_ACTIVITY = 0x01
        /** 用户类型？ */
        val CONTENT_TYPE_USER = 0x02
        /** 新闻类型 */
        val CONTENT_TYPE_NEWS = 0x03
        /** 记忆类型 */
        val CONTENT_TYPE_MEMORY = 0x04
        /** 文章类型 */
        val CONTENT_TYPE_ARTICLE = 0x05

        /** 点赞状态 */
        val STATUS_LIKE = 0x01
        val STATUS_DISLIKE = 0x00

        /** 收藏 */
        val STATUS_COLLECT = 0x01
        /** 未收藏 */
        val STATUS_NOT_COLLECT = 0x00

        /**
         * Follow uses 0 and not-follow uses 1, the reverse of the like and collect pairs, so never
         * assume 1 means active.
         */
        val STATUS_FOLLOW = 0x00
        val STATUS_NOT_FOLLOW = 0x01

    }

}
