/*
 * Holds an IP address, a European Union flag and a LocationData, all non-null.
 */
package com.pelriria.base.bean

data class RegionBean(
    val ip: String,
    val isEuropeanUnion: Boolean,
    val locationData: LocationData
)
