/*
 * Holds one mutable record of nullable text and number fields, plus a flag and an integer that are
 * never null, and is Serializable so it can be passed through Java serialization.
 */
package com.pelriria.http.bean

import java.io.Serializable

/**
 * Every parameter has a default, so the JVM also gets a no-argument constructor; equals, hashCode
 * and copy compare or copy all eighteen properties.
 */
data class ServiceModuleConfig(
    var contentIntroduce: String? = null,
    var contentType: String? = null,
    var createTime: String? = null,
    var fileUrl: String? = null,
    var cover: String? = null,
    var moduleId: String? = null,
    var title: String? = null,
    var name: String? = null,
    var objId: String? = null,
    var orderNum: Int? = null,
    var recordStatus: String? = null,
    var remark: String? = null,
    var timeMax: String? = null,
    var timeMin: String? = null,
    var updateTime: String? = null,
    var lastItemOrNot: Boolean = false,
    var count: String? = null,
    var showCount: Int = 0,
) : Serializable
