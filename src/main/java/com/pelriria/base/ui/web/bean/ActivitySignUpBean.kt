/*
 * Serializable record of activity join and sign-up state; each field may be null.
 */
package com.pelriria.base.ui.web.bean

import java.io.Serializable

data class ActivitySignUpBean(
    var activityJoinRecordId: Int?,
    var signUpRecordId: Int?,
    var joinActivityNum: Int?,
    var joinActivityStatus: Int?,
    var activityStatus: String?,
    var headImage: String?,
) : Serializable
