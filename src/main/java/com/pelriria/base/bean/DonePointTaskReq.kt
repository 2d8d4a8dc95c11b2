/*
 * Groups the fields of a point-task request; only businessId and portCode have no default.
 */
package com.pelriria.base.bean

data class DonePointTaskReq(
    val businessId: String?,
    val portCode: String?,
    val taskCode: String? = null,
    var gwid: String? = null,
    val extendedParams: ExtendedParams? = null
)
