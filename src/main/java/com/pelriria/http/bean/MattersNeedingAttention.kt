package com.pelriria.http.bean

import java.io.Serializable

/**
 * 注意事项信息
 */
data class MattersNeedingAttention(
    val content: String? = null, //注意事项说明
    val check: List<MatterOrAttention>? = null //事项列表
) : Serializable
