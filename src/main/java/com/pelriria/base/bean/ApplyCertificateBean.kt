/*
 * Holds certificate details; every field is a nullable String, including the notBefore and
 * notAfter dates.
 */
package com.pelriria.base.bean

import java.io.Serializable

/**
 * Implementing Serializable lets an instance be put into an Intent or Bundle.
 */
data class ApplyCertificateBean(
    var commonname: String?,
    var encoded: String?,
    var issuer: String?,
    var notAfter: String?,
    var notBefore: String?,
    var serialnumber: String?,
    var subject: String?,
    var id: String?,
    var createTime: String?
): Serializable
