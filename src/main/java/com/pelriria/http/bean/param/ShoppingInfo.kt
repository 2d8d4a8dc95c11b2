/*
 * Holds one shopping entry's discount, pricing and payment fields as a serializable value.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

/**
 * Only goodsDetailId and num are var, and every field defaults to null.
 */
data class ShoppingInfo(
    val discountAmt: Int? = null,
    val discountDesc: String? = null,
    val discountId: Int? = null,
    val discountType: String? = null,
    val duration: Int? = null,
    var goodsDetailId: String? = null,
    val name: Int? = null,
    var num: String? = null,
    val payAmt: String? = null,
    val payType: Int? = null,
    val price: String? = null
): Serializable
