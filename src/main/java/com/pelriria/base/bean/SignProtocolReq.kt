/*
 * Agreement-signing request; country defaults to LanguageUtil.abbreviation at construction, other
 * optional fields to null.
 */
package com.pelriria.base.bean

import com.pelriria.base.utils.LanguageUtil

data class SignProtocolReq(
    var gwId: String?,
    var agreement: Array<String>?,
    var country: String?= LanguageUtil.abbreviation,
    var language: String?= null,
    var signRevoke: Int? = null,
    var vehicleId: String? = null,
)
