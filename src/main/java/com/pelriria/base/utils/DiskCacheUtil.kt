/*
 * Stores Java-serialized objects as one file per key under a named folder in the app cache
 * directory. Each file is named by the lowercase hex MD5 of its key, so any key string maps to a
 * fixed 32-character name. put writes or deletes, getObjectCache reads back, and clean removes a
 * whole folder.
 */
package com.pelriria.base.utils

import android.content.Context
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 磁盘缓存：对象序列化后存到 cacheDir/name 下，文件名为 key 的 MD5
 */
class DiskCacheUtil(context: Context, name: String) {

    private val dir: File = File(context.cacheDir, name).apply { mkdirs() }

    /**
     * value 为 null 时删除该缓存
     */
    @Throws(NoSuchAlgorithmException::class)
    fun put(key: String, value: Any?) {
        val file = File(dir, md5(key))
        if (value == null) {
            file.delete()
            return
        }
        // Recreates the folder in case clean deleted it after this instance was built.
        dir.mkdirs()
        ObjectOutputStream(file.outputStream()).use { it.writeObject(value as Serializable) }
    }

    /**
     * 没有缓存或读取失败时返回 null
     */
    @Throws(NoSuchAlgorithmException::class)
    fun getObjectCache(key: String): Any? {
        val file = File(dir, md5(key))
        if (!file.exists()) return null
        return try {
            // Any read failure, such as a corrupt file or a changed class, ends in the catch.
            ObjectInputStream(file.inputStream()).use { it.readObject() }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Deletes the folder named by its own arguments, which need not be this instance's folder.
     */
    fun clean(context: Context, name: String) {
        File(context.cacheDir, name).deleteRecursively()
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun md5(key: String): String {
        // Each byte is formatted as two hex digits, with negative bytes taken as unsigned, e.g. -1
        // gives "ff".
        return MessageDigest.getInstance("MD5").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
