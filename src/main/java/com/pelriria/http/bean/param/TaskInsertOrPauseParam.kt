package com.pelriria.http.bean.param

import java.io.Serializable

/** 题目/工单记录传参(暂停等等接口) */
data class TaskInsertOrPauseParam(
    val createTime: String? = null,
    val createUserId: String? = null,
    val moduleId: String? = null,
    val moduleIndex: Int? = 0,
    val objId: String? = null,
    val recordTime: String? = null,
    val remark: String? = null,
    val timeType: String? = null,
    val updateTime: String? = null,
    val updateUserId: String? = null,
    val workOrderId: String? = null // 工单ID
) : Serializable
