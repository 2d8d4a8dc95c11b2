package com.pelriria.server.aop

/**
 * 防重复点击：marks a click handler that is meant to take one tap at a time. The build weaves no
 * aspect, so the annotation itself changes nothing at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick
