package com.pelriria.http.bean

import java.io.Serializable

/**
 * 抢单结果
 */
data class GrabOrderResult(
    var result: Boolean, //抢单是否成功
    var failureReason: String //失败原因
) : Serializable
