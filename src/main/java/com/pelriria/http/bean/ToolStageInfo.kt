/*
 * Serializable holder of prices, per-term amounts and a total term count, with every field
 * defaulting to null.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class ToolStageInfo (
    val originPrice:String? = null,
    val price:String? = null,
    val termAmtList:MutableList<String>? = null,
    val totalTerms:String? = null
):Serializable
