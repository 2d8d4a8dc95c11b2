/*
 * Carries a shared item's id and count, plus optional type and position; companion constants give
 * type strings.
 */
package com.pelriria.base.bean

data class ShareData constructor(var id: String?, var count: Int, var shareType: String? = null, var pos: Int? = null) {
    companion object {

        const val SHARE_TYPE_ARTICLE = "article"
        const val SHARE_TYPE_ACTIVITY = "activity"
        const val SHARE_TYPE_MOMENT = "dynamic"
        const val SHARE_TYPE_NEWS = "post"
    }
}
