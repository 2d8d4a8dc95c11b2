/*
 * Generic response envelope that Gson fills from the JSON keys named in each @SerializedName: a
 * success flag, error and status codes with messages, an optional change record and a typed data
 * payload. It is Serializable so it can be passed whole between components.
 */
package com.pelriria.base.net.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BaseBean<T>(
    @SerializedName("success")
    var success: Boolean,
    @SerializedName("operation")
    var operation: String = "",
    @SerializedName("errorCode")
    var errorCode: String = "",
    @SerializedName("errorMessage")
    var errorMessage: String? = "",
    @SerializedName("code")
    var code: String = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("modifyRecord")
    var modifyRecord: ModifyRecord? = null,
    @SerializedName("data")
    var data: T? = null
) : Serializable {
    override fun toString(): String {
        // modifyRecord is left out of this text.
        return "BaseBean(success=$success, operation=$operation, errorCode=$errorCode, errorMessage=$errorMessage, code='$code', description=$description, data=$data)"
    }

    companion object {
        const val SUCCESS_CODE = "0"
        const val TOKEN_INVALID_CODE = "308004"
        const val TOKEN_ERROR_CODE = "308091"
    }

}
