/*
 * Keeps key-to-object caches at two levels, an in-memory LruCache and a DiskCacheUtil store named
 * by DISK_NAME, and creates each lazily in its private getter. The clean methods drop their
 * instance after clearing it, so the next access builds a fresh one.
 */
package com.pelriria.base.utils

import android.util.LruCache

import com.pelriria.configure.APILibAPP

import java.security.NoSuchAlgorithmException

object CacheUtil {
    val DISK_NAME = "SHUZI_CUSTOMER_DISK_CACHE"
    private var cacheObject: LruCache<String, Any>? = null
    private var cacheDisk: DiskCacheUtil? = null
    private fun meoCache(): LruCache<String, Any>? {
        if (cacheObject == null) {
            // Capacity is one eighth of Runtime.maxMemory(); LruCache's default sizeOf counts
            // every entry as 1, so this limits the number of entries.
            cacheObject = LruCache(Runtime.getRuntime().maxMemory().toInt() / 8)
        }
        return cacheObject
    }

    fun saveCache(key: String, value: Any?) {
        val cache = meoCache()
        cache?.put(key, value)
    }

    fun getCache(key: String): Any? {
        // An empty key returns null without creating the cache.
        return if (key.isEmpty()) {
            null
        } else meoCache()?.get(key)
    }

    fun clean() {
        val cache = meoCache()
        cache?.evictAll()
        cacheObject = null
    }

    private fun diskCache(): DiskCacheUtil? {
        if (cacheDisk == null) {
            cacheDisk = DiskCacheUtil(APILibAPP.get(), DISK_NAME)
        }
        return cacheDisk
    }

    @Throws(NoSuchAlgorithmException::class)
    fun saveDiskCache(key: String, value: Any?) {
        val disk = diskCache()
        disk?.put(key, value)
    }

    @Throws(NoSuchAlgorithmException::class)
    fun getDiskCache(key: String): Any? {
        return if (key.isEmpty()) {
            null
        } else diskCache()?.getObjectCache(key)
    }

    fun cleanDisk() {
        val disk = diskCache()
        disk?.clean(APILibAPP.get(), DISK_NAME)
        cacheDisk = null
    }


}
