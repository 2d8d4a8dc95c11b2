package com.pelriria.http.bean

import java.io.Serializable

/**
 * 排班日历上某天的标记：day 为当月第几天，time 为当天首单的上门时间
 */
data class PlanTimeBean(
    var day: Int = 0,
    var time: String? = null
) : Serializable
