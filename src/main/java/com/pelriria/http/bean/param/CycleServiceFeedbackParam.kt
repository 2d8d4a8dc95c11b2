package com.pelriria.http.bean.param

import java.io.Serializable

/**
 * describe：周期服务反馈
 */
data class CycleServiceFeedbackParam(val content: String? = null, val createUserId: String? = null, val finishStatus: String? = null, val objId: String? = null) : Serializable
