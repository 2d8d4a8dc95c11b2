/*
 * Wraps one short link string, which may be null.
 */
package com.pelriria.base.bean

data class ShareShortLinkData constructor(
    val shortLink: String?
)
