/*
 * Holds one sign-out area statistic as string fields with no logic; being Serializable, the whole
 * record can be written or passed as one serialized object.
 */
package com.pelriria.http.bean

import java.io.Serializable

/**
 * All 21 fields are nullable Strings defaulting to null, so any subset may be set.
 */
data class SignOutAreaStatistic(
    val objId: String? = null,
    val moduleId: String? = null,
    val moduleIndex: String? = null,
    val tagId: String? = null,
    val tagName: String? = null,
    val addressId: String? = null,
    val contentType: String? = null,
    val serviceContent: String? = null,
    val cycle: String? = null,
    val preDate: String? = null,
    val preDateString: String? = null,
    val finishStatus: String? = null,
    val content: String? = null,
    val createUserType: String? = null,
    val createUserSex: String? = null,
    val yesOrNo: String? = null,
    val startTime: String? = null,
    val endTime:String? = null,
    val useTime:String? = null,
    val areaCode:String? = null,
    val area:String? = null
) : Serializable
