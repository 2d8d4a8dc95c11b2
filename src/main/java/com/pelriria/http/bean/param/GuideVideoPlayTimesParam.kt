/*
 * Serializable guide video play count record; every field, count included, is a nullable String
 * defaulting to null.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class GuideVideoPlayTimesParam(
    val objId: String?=null,
    val configId: String?=null,
    val count: String?=null,
    val userId: String?=null,
    val fileUrl: String?=null,
    val type: String?=null,
    val createUserId: String?=null,
    val createTime: String?=null
):Serializable
