/*
 * Serializable set of per-section statuses for a user's personal data, each kept as a nullable
 * string that defaults to null.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class PersonalDataEditStatus(val addressStatus :String? = null,
	val bankStatus :String? = null,
	val certificationStatus :String? = null,
	val selfIntroduction :String? = null,
	val skillStatus :String? = null,
	val uploadPhysicalExaminationResult :String? = null,
	val whetherFillResume :String? = null) : Serializable
