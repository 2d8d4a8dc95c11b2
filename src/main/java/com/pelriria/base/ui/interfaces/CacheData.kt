/*
 * Declares keyed save and generic read pairs for disk and local storage; saving to disk may throw
 * NoSuchAlgorithmException.
 */
package com.pelriria.base.ui.interfaces

import java.security.NoSuchAlgorithmException

/**
 * 缓存存储数据的方案思路
 */
interface CacheData {
    @Throws(NoSuchAlgorithmException::class)
    fun saveToDisk(key: String, value: Any?)
    fun <T> getDiskData(key: String): T?
    fun saveToLocal(key: String, value: Any?)
    fun <T> getLocalData(key: String): T?
}
