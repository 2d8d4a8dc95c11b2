/*
 * Holds one grab-order record for a work order, with customer contact details, address parts,
 * service name and grabbing status.
 */
package com.pelriria.http.bean

import java.io.Serializable

/**
 * Only showDate is mutable and non-null, defaulting to false. All other properties are read-only
 * nullable strings.
 */
data class GrabOrderRecord(
    val city: String? = null,
    val createTime: String? = null,
    val detailedAddress: String? = null,
    val district: String? = null,
    val doorplate: String? = null,
    val name: String? = null,
    val objId: String? = null,
    val orderGrabbingStatus: String? = null,
    val phone: String? = null,
    val province: String? = null,
    val serviceName: String? = null,
    val sex: String? = null,
    val workOrderId: String? = null,
    val workOrderNo: String? = null,
    var showDate: Boolean = false
) : Serializable
