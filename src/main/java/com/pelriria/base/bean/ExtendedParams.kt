/*
 * Holds one optional signDate string, null unless set, for use as DonePointTaskReq.extendedParams.
 */
package com.pelriria.base.bean

data class ExtendedParams(
    var signDate: String? = null,
)
