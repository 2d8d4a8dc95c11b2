package com.pelriria.http.bean.param

import java.io.Serializable

/**
 * describe：通讯ParamBean
 */
data class CommunicationSaveParam(val content: String? = null, val contentType: String? = null, val contentId: String? = null, val workOrderId: String? = null) : Serializable
