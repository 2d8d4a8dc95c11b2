/*
 * Holds one module's data as a Serializable data class; every property is nullable or has a
 * default, so an instance can be built with no arguments.
 */
package com.pelriria.http.bean

import java.io.Serializable

/**
 * The var fields, such as finishSize, photoSize, moduleName and the use-time values, can change
 * after construction, and since they are constructor properties each change also changes equals
 * and hashCode.
 */
data class ModuleBean(
    val contentList: List<Content>? = null,
    val contentSize: Int? = null,
    var finishSize: Int? = null,
    var photoSize: Int? = null,
    val contentType: String? = null,
    val expectTime: String? = null,
    val finishStatus: String? = null,
    val isFankui: String? = null,
    val lockFlag: Int? = null,
    val moduleId: String? = null,
    val moduleIndex: Int? = null,
    var moduleName: String? = null,
    val moduleUrl: String? = null,
    val objId: String? = null,
    val serviceModuleId: String? = null,
    val tagId: String? = null,
    val tagName: String? = null,
    val taskId: String? = null,
    var useTimeTotal: String? = null,//使用时长
    var useTimeTotalLong: Long = 0L,//使用时长 单位毫秒
    var showingUseTimeTotalLong: Long = 0L,//界面显示的使用时长 单位毫秒
    var moduleStatus: String = "",//模块状态
):Serializable
