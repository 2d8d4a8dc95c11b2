/*
 * Pairs a required, mutable num and type in a Serializable data class.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class QueryPriceParam(
    var num: String,
    var type: String
):Serializable
