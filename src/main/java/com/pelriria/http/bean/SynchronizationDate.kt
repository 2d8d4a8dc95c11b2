/*
 * Serializable record pairing a module id and name with a Long total use time.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class SynchronizationDate(
    var moduleId:String? = null,
    var moudleName:String? = null,
    var useTimeTotalLong:Long? = 0
) : Serializable
