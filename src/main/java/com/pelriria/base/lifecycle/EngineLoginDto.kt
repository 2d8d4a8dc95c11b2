/*
 * Request body that sends a scanned code as seqNo together with a QR type.
 */
package com.pelriria.base.lifecycle

import com.google.gson.annotations.SerializedName

data class EngineLoginDto(
    @SerializedName("seqNo") var seqNo: String?,
    @SerializedName("qrType") var qrType: Int?
)
