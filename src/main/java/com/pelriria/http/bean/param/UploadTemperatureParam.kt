/*
 * Serializable request body holding a work order's temperature reading and hygiene entries.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class UploadTemperatureParam(
    val personalHygiene: List<String>? = null, // 个人卫生
    val temperature: String? = null, // 体温
    val workOrderId: String? = null // 工单ID
) : Serializable
