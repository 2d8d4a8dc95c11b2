/*
 * Holds three mutable, nullable report fields; not a data class, so equality is by identity.
 */
package com.pelriria.base.ui.web.bean

import java.io.Serializable

class ReportDto : Serializable {
    var businessId: String? = null
    var reportObject: String? = null
    var reportedPersonId: String? = null
}
