package com.pelriria.http.bean

import java.io.Serializable

/* 内容
 * @param moduleId 工单模块id
 * @param startTime 开始时间
 * @param endTime 结束时间
 * @param useTime 实际使用时间
 * @param useTimeTotal 计划用时
 * @param status 状态
 */
data class Details(
    val moduleId: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val useTime: String? = null,
    val useTimeTotal: String? = null,
    val status: String? = null
) : Serializable
