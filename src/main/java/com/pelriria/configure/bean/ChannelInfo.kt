/*
 * Declares read-only locale data for a channel; only the region code may be null.
 */
package com.pelriria.configure.bean

interface ChannelInfo {
    val abbreviation: String

    val countryCode: String

    val regionCode: String?

    val countryName: String

    val language: String
}
