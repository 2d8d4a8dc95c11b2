/*
 * Describes one content item with its tab position, publisher details and the current user's trade
 * status; every field is nullable and defaults to null, so any subset can be passed.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class Content(
    val comparisonList: List<Comparison>? = null,
    val contentType: String? = null,
    val createUserSex: String? = null,//	发布者性别
    val createUserType: String? = null,//	发布者类型
    val cycle: Int? = null,
    val finishStatus: String? = null,//	当前人的交易状态
    val moduleId: String? = null,//	tab id
    val moduleIndex: Int? = null,
    val objId: String? = null, //	内容id
    val serviceContent: String? = null
) : Serializable
