/*
 * Gives fixed region and language values: country code +86, China, CN and cn.
 */
package com.pelriria.server.app

import com.pelriria.configure.bean.ChannelInfo

class ChannelInfoImpl : ChannelInfo {
    override val countryCode get() = "+86"
    override val countryName get() = "China"
    override val abbreviation: String get() = "CN"
    override val regionCode: String get() = "CN"
    override val language: String get() = "cn"
}
