package com.pelriria.http.bean

import java.io.Serializable

/**
 * 注意事项项
 */
data class MatterOrAttention(
    val id: String? = null, //事项id
    val text: String? = null //事项内容
) : Serializable
