/*
 * Holds country, city, coordinate and tz fields, all typed String, even lat and lng.
 */
package com.pelriria.base.bean

data class LocationData(
    val countryName: String,
    val countryCode: String,
    val cityName: String,
    val cityGeonamesId: String,
    val lat: String,
    val lng: String,
    val tz: String,
    val continentCode: String
)
