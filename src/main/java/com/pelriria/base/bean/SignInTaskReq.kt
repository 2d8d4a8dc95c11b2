/*
 * Sign-in task request; taskCode defaults to empty and platform to "01".
 */
package com.pelriria.base.bean

data class SignInTaskReq(
    val businessId: String,
    var taskCode: String="",
    val gwid: String,
    var platform: String="01"
)
