/*
 * Groups background fields with a list of WorkDescription periods.
 */
package com.pelriria.http.bean

import java.io.Serializable

/**
 * objId is read-only, and a null userWorkList is distinct from an empty list.
 */
data class WorkExperienceInfo(
    val objId: String? = null,
    var censusRegister: String? = null,
    var education: String? = null,
    var professional: String? = null,
    var userWorkList: List<WorkDescription>? = null
) : Serializable
