/*
 * Holds Alipay extension flags and a trade number; both flags default to false when omitted.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class ALiPayExtendInfo(
    val doNotExit: Boolean ?= false,
    val isDisplayResult: Boolean ?= false,
    val tradeNo: String?
) : Serializable
