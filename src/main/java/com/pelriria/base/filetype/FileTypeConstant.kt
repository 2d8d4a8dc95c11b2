/*
 * String names for file formats; each constant's value matches its own name.
 */
package com.pelriria.base.filetype

object FileTypeConstant {
    const val PNG = "PNG"
    const val PDF = "PDF"
    const val JPG = "JPG"
    const val MP4 = "MP4"
    const val APK = "APK"
}
