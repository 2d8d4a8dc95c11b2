/*
 * Holds string constants that identify message categories, plus the numeric operation and business
 * codes carried by messages.
 */
package com.pelriria.base.bean

/**
 * 消息类型
 */
class MsgType {

    companion object {

        /**社区消息*/
        const val COMMUNITY = "community"

        /**消息类型 1赞，2评论,3意见反馈4舆情标记5收藏7动态下线*/
        const val OPERATION_TYPE_LIKE = "1"
        const val OPERATION_TYPE_COMMENT = "2"
        const val OPERATION_TYPE_FEED_BACK = "3"
        const val OPERATION_TYPE_PUBLIC_SENTIMENT = "4"
        const val OPERATION_TYPE_FAVORITE = "5"
        /**
         * Operation codes run from "1" to "5" and then "7"; no constant here uses "6".
         */
        const val OPERATION_TYPE_POST_OFF_LINE = "7"

        /**业务类型：1动态消息  2: 资讯消息*/
        const val BUSINESS_TYPE_DYNAMIC = "1"
        /**
         * Business codes "1" and "2" equal the like and comment operation codes, so check which
         * field a value came from.
         */
        const val BUSINESS_TYPE_NEWS = "2"
        /**任务奖励*/
        const val TASK_AWARDS = "10"

        /**活动*/
        const val ACTIVITY = "activity-info"
        /**订单*/
        const val ORDER = "order"
        /**服务通知*/
        const val SERVICE_NOTIFICATION = "service-notification"
        /**社区提醒*/
        const val COMMUNITY_REMINDER = "community-reminder"
        /**公告*/
        const val ANNOUNCEMENT = "announcement"
        const val VEHICLE_ALERT = "vehicle-alert"
    }
}
