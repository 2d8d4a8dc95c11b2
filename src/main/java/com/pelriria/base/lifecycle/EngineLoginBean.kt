/*
 * Gson-mapped login result in which every field is nullable and defaults to null when the JSON
 * omits it.
 */
package com.pelriria.base.lifecycle

import com.google.gson.annotations.SerializedName

data class EngineLoginBean(
	@SerializedName("ownerType")
	val ownerType: Int? = null,
	@SerializedName("ownerPhone")
	val ownerPhone: String? = null,
	@SerializedName("name")
	val name: String? = null,
	@SerializedName("vin")
	val vin: String? = null,
)
