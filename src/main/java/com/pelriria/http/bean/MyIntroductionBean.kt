/*
 * Serializable self-introduction profile; every field defaults to null, so any may be omitted.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class MyIntroductionBean(
	val censusRegister: String? = null,
	val education: String? = null,
	val evaluation :String? = null,
	val selfType :String? = null,
	val selfUrl :List<String>? = null,
	var  userWorkList : List<WorkDescription>? = null,
	val videoDuration: String? = null,
	val workingTime: String? = null
) : Serializable
