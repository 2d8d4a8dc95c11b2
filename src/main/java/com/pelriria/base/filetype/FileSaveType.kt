/*
 * Marker for parameters and expressions, dropped at compile time, so it has no runtime effect.
 */
package com.pelriria.base.filetype

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.EXPRESSION)
annotation class FileSaveType
