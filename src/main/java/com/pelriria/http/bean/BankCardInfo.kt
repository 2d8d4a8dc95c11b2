/*
 * Serializable bank card record of nullable fields defaulting to null; idCard alone is a var, so
 * it can change after construction.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class BankCardInfo(
    val bankCardNo: String? = null,
    val bankName: String? = null,
    val bankAccountName: String? = null,
    var idCard: String? = null,
    val phone: String? = null,
    val objId: String? = null,
    val userName: String? = null
) : Serializable
