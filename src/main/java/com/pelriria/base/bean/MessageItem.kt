package com.pelriria.base.bean

/**
 * Description: 未读消息
 */
data class MessageItem(
    val code: String?,
    val icon: Any?,
    val id: Int,
    val lastContent: String?,
    val lastMessage: LastMessage?,
    var lastTime: Long?,
    var lastTimeStamp: Long?,

    //自定义  显示格式化的消息时间
    var unformatTime: String?,
    val subcatalogs: List<Subcatalog>?,
    val title: String?,

    //自定义  未读消息数量
    var unreadCount: Int = 0,
    var last: Boolean = false
) : java.io.Serializable
