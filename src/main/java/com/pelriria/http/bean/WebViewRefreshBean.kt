package com.pelriria.http.bean

import java.io.Serializable

/**
 * LiveDataBus "web_view_refresh" 的消息，tag 为 "web_view_refresh" 时网页重新加载
 */
data class WebViewRefreshBean(
    val tag: String? = null
) : Serializable
