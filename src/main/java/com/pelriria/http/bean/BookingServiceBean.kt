/*
 * Holds one work-order record as plain data, implementing java.io.Serializable so instances can go
 * through Java object serialization; apart from the two UI flags at the end, every field is data
 * that code elsewhere reads or updates.
 */
package com.pelriria.http.bean

import java.io.Serializable

/**
 * Only addressDistance has no default, so every construction must pass it. Coordinates, times and
 * timestamps are Strings, so callers must parse them. The var fields can change later, and
 * data-class equals and hashCode include them, so a changed instance may no longer match inside a
 * HashSet or HashMap.
 */
data class BookingServiceBean(
    val addressDistance: String,
    val age: Int? = null,
    val city: String? = null,
    val createTime: String? = null,
    val detailedAddress: String? = null,
    val distance: String? = null,
    val district: String? = null,
    val doorplate: String? = null,
    val village: String? = null,
    val estimateTime: Int? = null,
    val expectTime: String? = null,
    val headimgurl: String? = null,
    val housekeepingLatitude: String? = null,
    val housekeepingLongitude: String? = null,
    var housekeepingLimitNumber: String? = null,
    var isChangeVisiting: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val name: String? = null,
    val objId: String? = null,
    val phone: String? = null,
    val province: String? = null,
    val serviceName: String? = null,
    val sex: String? = null,
    val signInTime: String? = null,
    val subWorkOrderStatus: String? = null,
    var timeoutOrNot: String? = null,
    val userId: String? = null,
    val visitingTime: String? = null,
    val visitingTimeStamp: String? = null,
    val workOrderAssignment: String? = null,
    val workOrderId: String? = null,
    val workOrderNo: String? = null,
    val workOrderRedo: String? = null,
    val workOrderSource: String? = null,
    val statusDescription: String? = null,
    var workOrderStatus: String? = null,
    val mattersNeedingAttention: String? = null,
    var workOrderIndex: String = "",

    // UI展示配置
    // 是否显示Item顶部间隔，默认不显示
    var showItemTopSpace: Boolean = false,
    // 是否可以做开工点击
    var immediatelyStartOffBtnEnable: Boolean = true
    ) : Serializable {

}
