/*
 * Serializable record of a module's time usage, with fields held as nullable strings that default
 * to null, plus a Details list.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class TimeUseBean (
    val moduleId:String? = null,
    val startTime:String? = null,
    val endTime:String? = null,
    val useTime:String? = null,
    val useTimeTotal:String? = null,
    val status:String? = null,
    val details: MutableList<Details>? = null
):Serializable
