package com.pelriria.http.bean

import java.io.Serializable

/**
 * 抢单记录分页实体类
 */
data class GrabOrderRecordPage(
    val currPage: Int? = -1,
    val pageSize: Int? = -1,
    val total: Int? = -1,
    val totalPage: Int? = -1,
    val data: List<GrabOrderRecord>? = null
) : Serializable
