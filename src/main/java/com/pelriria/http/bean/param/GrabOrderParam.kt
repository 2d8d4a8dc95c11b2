/*
 * Serializable parameter bean with optional ids, plus latitude and longitude kept as strings, all
 * null by default.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class GrabOrderParam(val housekeepingId: String? = null, val latitude: String? = null, val longitude: String? = null, val objId: String? = null) : Serializable
