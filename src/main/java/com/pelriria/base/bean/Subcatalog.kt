/*
 * Serializable child catalog entry holding its parent id, unread count and title.
 */
package com.pelriria.base.bean

import java.io.Serializable

data class Subcatalog(
    val icon: Any,
    val id: Int,
    val parentId: Int,
    val unreadCount: Int,
    val title: String
) : Serializable
