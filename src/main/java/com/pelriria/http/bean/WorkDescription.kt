/*
 * Describes one work period with start and end values and a text description.
 */
package com.pelriria.http.bean

import java.io.Serializable

/**
 * All fields are var, so callers can edit an instance in place.
 */
data class WorkDescription(
    var workDescription: String? = null,
    var workEndDate: String? = null,
    var workEndStr: String? = null,
    var workStartDate: String? = null,
    var workStartStr: String? = null
) : Serializable
