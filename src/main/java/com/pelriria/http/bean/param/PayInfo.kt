/*
 * Holds payment fields in a mutable Serializable data class that nests PayDetail entries and a
 * ShoppingInfo; every field is nullable and defaults to null.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class PayInfo(
    var cashPayType: String? = null,
    var couponList: List<String?>? = null,
    var payAmt: String? = null,
    var payDetailList: List<PayDetail>? = null,
    var payMode: String? = null,
    var rewardAmt: String? = null,
    var scence: String? = null,
    var shoppingInfo: ShoppingInfo? = null
):Serializable
