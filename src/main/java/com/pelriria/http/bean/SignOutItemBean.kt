/*
 * Pairs a content type with a replaceable, mutable list of WorkOrderContentBean items.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class SignOutItemBean(val contentType:String? = null, var contentList:MutableList<WorkOrderContentBean>? = null) :
    Serializable
