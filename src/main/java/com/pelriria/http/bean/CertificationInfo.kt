/*
 * Holds a certification record as mutable properties, all nullable and defaulting to null, so any
 * subset may be absent; being Serializable, instances can be passed as one object.
 */
package com.pelriria.http.bean

import java.io.Serializable

/**
 * As a data class with var properties, equals and hashCode follow current values, so reassigning a
 * field changes the hash of an instance held in a hash-based collection.
 */
data class CertificationInfo(
    var age: Int? = null,
    var certificationStatus: String? = null,
    var headimgurl: String? = null,
    var jobNo: String? = null,
    var messageNotifyStatus: String? = null,
    var mobile: String? = null,
    var nucleicAcidReportUrl: String? = null,
    var objId: String? = null,
    var serviceGrade: Int? = null,
    var sex: String? = null,
    var skillsTags: MutableList<String>? = null,
    var temperature: String? = null,
    var trainResult: String? = null,
    var uploadPhysicalExaminationResult: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var whetherSignCommitmentLetter: String? = null,
    var workingStatus: String? = null
) : Serializable
