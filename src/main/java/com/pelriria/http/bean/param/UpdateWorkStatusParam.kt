package com.pelriria.http.bean.param

import java.io.Serializable

/**
 * 修改工作状态
 */
data class UpdateWorkStatusParam(
    val skillLevel: Int? = 0,
    val userId: String? = null,
    val workingStatus: String? = null
) : Serializable
