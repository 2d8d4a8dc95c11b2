/*
 * Carries a csr string and a phone number, both nullable.
 */
package com.pelriria.base.bean

data class ApplyCertificateDto (
    var csr: String?,
    var phone: String?
)
