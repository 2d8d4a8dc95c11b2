/*
 * Holds one media item's path or URL and key; isVideo checks, ignoring case, whether the URL ends
 * in mp4 or avi.
 */
package com.pelriria.base.upload

import kotlin.text.endsWith

class ImageBean {
    var objectKey: String? = null
    var imageUrl: String? = null
    var imageCoverUrl: String? = null
    var isAdd: Boolean = false

    fun isVideo(): Boolean {
        imageUrl?.let {
            return it.endsWith("mp4", true) || it.endsWith("avi", true)
        } ?: return false
    }
}
