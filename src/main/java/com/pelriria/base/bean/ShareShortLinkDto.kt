/*
 * Pairs an original link with its type; both may be null.
 */
package com.pelriria.base.bean

data class ShareShortLinkDto constructor(
    val originLink: String?,
    val originLinkType: String?
)
