/*
 * Pairs a urlMd5 string with an isGif flag that stays false unless set.
 */
package com.pelriria.base.bean

data class FileType(
    var urlMd5: String?,
    var isGif: Boolean = false
)
