package com.pelriria.http.bean

import java.io.Serializable

/*
 * 想要
 * id：选项id
 * text：选项名称
 */
data class DesiredSkill(
    val id: String? = null,
    val text: String? = null,
    val status: String? = null,
) : Serializable
