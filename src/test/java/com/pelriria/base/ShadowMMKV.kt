/*
 * A Robolectric shadow that routes MMKV's reads and writes to one static HashMap, so every
 * instance and every key share a single store in the JVM. reset, marked @Resetter, empties that
 * store so Robolectric can clear it between tests. Each typed decode returns the default when the
 * key is missing or holds another type, so a value stored as Int and read with decodeLong gives
 * the default.
 */
package com.pelriria.base

import android.content.Context
import com.tencent.mmkv.MMKV
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * MMKV's store is a native library built for Android devices, which the JVM host cannot load: the
 * default instance keeps its values in memory for the test's run instead.
 */
@Implements(MMKV::class)
class ShadowMMKV {

    @Implementation
    fun encode(key: String, value: String?): Boolean = put(key, value)

    @Implementation
    fun encode(key: String, value: Boolean): Boolean = put(key, value)

    @Implementation
    fun encode(key: String, value: Int): Boolean = put(key, value)

    @Implementation
    fun encode(key: String, value: Long): Boolean = put(key, value)

    @Implementation
    fun encode(key: String, value: Float): Boolean = put(key, value)

    @Implementation
    fun decodeString(key: String, defaultValue: String?): String? = values[key] as? String ?: defaultValue

    @Implementation
    fun decodeBool(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue

    @Implementation
    fun decodeInt(key: String, defaultValue: Int): Int = values[key] as? Int ?: defaultValue

    @Implementation
    fun decodeLong(key: String, defaultValue: Long): Long = values[key] as? Long ?: defaultValue

    @Implementation
    fun decodeFloat(key: String, defaultValue: Float): Float = values[key] as? Float ?: defaultValue

    @Implementation
    fun contains(key: String): Boolean = values.containsKey(key)

    @Implementation
    fun removeValueForKey(key: String) {
        values.remove(key)
    }

    @Implementation
    fun clearAll() = values.clear()

    /**
     * Writes go into the map at once, so commit has nothing to flush and reports success.
     */
    @Implementation
    fun commit(): Boolean = true

    private fun put(key: String, value: Any?): Boolean {
        values[key] = value
        return true
    }

    companion object {
        private val values = HashMap<String, Any?>()

        @JvmStatic
        @Implementation
        fun initialize(context: Context): String = context.filesDir.absolutePath + "/mmkv"

        @JvmStatic
        @Implementation
        fun defaultMMKV(): MMKV =
            ReflectionHelpers.callConstructor(MMKV::class.java, ClassParameter.from(Long::class.javaPrimitiveType, 1L))

        @JvmStatic
        @Resetter
        fun reset() = values.clear()
    }
}
