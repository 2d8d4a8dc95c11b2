/*
 * Holds one goods item as nullable strings: names and description, several price fields, start and
 * end dates and times, and a region from province down to community with its codes. Implementing
 * Serializable lets instances go through Java serialization.
 */
package com.pelriria.http.bean

import java.io.Serializable

/**
 * Every property defaults to null, so an instance can be built from any subset of fields. Prices
 * and dates stay strings and are not parsed here.
 */
data class GoodsDetail(
    val amount: String? = null,
    val city: String? = null,
    val cityCode: String? = null,
    val community: String? = null,
    val description: String? = null,
    val district: String? = null,
    val districtCode: String? = null,
    val endDate: String? = null,
    val endTime: String? = null,
    val goodsId: String? = null,
    val goodsName: String? = null,
    val name: String? = null,
    val objId: String? = null,
    //原价
    val originPrice: String? = null,
    val price: String? = null,
    val priceType: String? = null,
    val province: String? = null,
    val provinceCode: String? = null,
    val recordStatus: String? = null,
    val startDate: String? = null,
    val startTime: String? = null,
    val type: String? = null,
    val unitPrice: String? = null
) : Serializable
