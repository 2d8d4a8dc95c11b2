package com.pelriria.http.bean.param

import java.io.Serializable

/**
 * describe：提交日常服务
 */
data class CommitDailyServiceParam(val objIds: List<String>? = null, val taskId: String? = null) : Serializable
