/*
 * Stores per-tag flags through SPSingleton; getCache returns false for unset tags.
 */
package com.pelriria.base.utils

object PermissionSingleton {
    fun putCache(key: String) = SPSingleton.get().putBoolean(key, true)
    fun getCache(key: String) = SPSingleton.get().getBoolean(key, false)
}
