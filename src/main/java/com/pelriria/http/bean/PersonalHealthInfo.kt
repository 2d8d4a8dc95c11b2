/*
 * Models one dictionary entry for personal health data as a Serializable data class whose server
 * fields all default to null.
 */
package com.pelriria.http.bean

import java.io.Serializable

/**
 * selectedStatus is the only mutable field, and changing it also changes equals and hashCode.
 */
data class PersonalHealthInfo(
     val createTime: String? = null,
     val createUserId: String? = null,
    val dictCode: String? = null,
    val dictKey: String? = null,
    val dictName: String? = null,
    val dictType: String? = null,
    val dictValue: String? = null,
    val objId: String? = null,
    val orderNum: String? = null,
    val remark: String? = null,
    val status: String? = null,
    val tenantId: String? = null,
    val updateTime: String? = null,
    val updateUserId: String? = null,
    var selectedStatus : Boolean = false
) : Serializable{

}
