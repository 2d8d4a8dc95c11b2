/*
 * Declares a function annotation, kept at runtime for reflection, holding one optional text value
 * that defaults to empty.
 */
package com.pelriria.base.net

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Description(val value: String = "")
