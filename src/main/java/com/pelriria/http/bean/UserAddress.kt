/*
 * Holds one user address record as mutable, nullable fields: region names and codes, coordinates
 * kept as strings, contact details and a nested list of houses.
 */
package com.pelriria.http.bean

import java.io.Serializable

/**
 * Every property defaults to null, so an instance can be built with no arguments and filled in
 * later. Java serialization also writes userHouseList, so each UserHouse in it must be
 * Serializable or writing throws.
 */
data class UserAddress(
    var city: String? = null,
    var cityCode: String? = null,
    var createTime: String? = null,
    var createUserId: String? = null,
    var defaultAddress: String? = null,
    var detailedAddress: String? = null,
    var district: String? = null,
    var districtCode: String? = null,
    var doorplate: String? = null,
    var houseConfigFlag:String? =null,
    var latitude: String? = null,
    var longitude: String? = null,
    var mattersNeedingAttention: String? = null,
    var name: String? = null,
    var objId: String? = null,
    var phone: String? = null,
    var province: String? = null,
    var provinceCode: String? = null,
    var sex: String? = null,
    var tags: String? = null,
    var updateTime: String? = null,
    var updateUserId: String? = null,
    var userType: String? = null,
    var userHouseList: MutableList<UserHouse>? = null,
    var userId: String? = null,
    var village: String? = null
) : Serializable
