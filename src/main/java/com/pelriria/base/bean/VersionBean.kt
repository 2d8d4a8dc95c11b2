/*
 * Gson maps the JSON keys named in each @SerializedName onto these nullable fields, and
 * Serializable lets instances travel as serialized objects.
 */
package com.pelriria.base.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VersionBean(
    @SerializedName("appInfoList")
    var appInfoList: Any?=Any(),
    @SerializedName("isForce")
    var isForce: Int?=0,
    @SerializedName("url")
    var url: String?="",
    @SerializedName("description")
    var description: String?="",
    @SerializedName("versionNum")
    var versionNum: String?=""
):Serializable
