/*
 * Singleton facade over MMKV's default instance, offering typed getters and setters. Every method
 * that takes a key returns a fixed fallback or does nothing for a null key. Each method also
 * re-fetches the default MMKV whenever the field is null, which is the state clearAll leaves, so
 * the singleton stays usable after clearing. Getters return per-method defaults for absent keys.
 */
package com.pelriria.base.utils;

import com.tencent.mmkv.MMKV;

public class MKUtil {

    /**
     * Returned by getFloat when the key is null, empty or absent, e.g. an unset key yields 0.667f.
     */
    public static final float DEFAULT_WEIGHT = 0.667f;

    private MMKV mmkv = MMKV.defaultMMKV();

    private MKUtil() {
    }

    /**
     * Always returns the same singleton.
     */
    public static MKUtil getInstance() {
        // The holder class is loaded on first call, so the instance and its MMKV field are created
        // lazily, and the JVM's class initialization makes this thread-safe.
        return MKUtil.SingletonHolder.sInstance;
    }

    // 设置数据
    public void setString(String key, String value) {
        // A null key or null value skips the write and leaves any stored value in place; an empty
        // string is still written.
        if (isEmpty(key, value)) return;
        if (mmkv == null)               //防止内存被销毁后没实例化报错
            mmkv = MMKV.defaultMMKV();
        mmkv.encode(key, value);
    }

    // 获取数据
    public String getString(String key) {
        if (key == null) return null;
        if (mmkv == null)
            mmkv = MMKV.defaultMMKV();
        // An absent key gives "" rather than null; null comes back only for a null key.
        return mmkv.decodeString(key, "");
    }
    public String getTimeJiHuaString(String key) {
        if (key == null) return null;
        if (mmkv == null)
            mmkv = MMKV.defaultMMKV();
        return mmkv.decodeString(key, "{}");
    }

    // 获取数据
    public String getString(String key, String defValue) {
        // A null key returns null, not defValue.
        if (key == null) return null;
        if (mmkv == null)
            mmkv = MMKV.defaultMMKV();
        return mmkv.decodeString(key, defValue);
    }

    // 设置数据
    public void setBoolean(String key, boolean value) {
        if (key == null) return;
        if (mmkv == null)
            mmkv = MMKV.defaultMMKV();
        mmkv.encode(key, value);
    }

    // 设置数据
    public void setInt(String key, int value) {
        if (key == null) return;
        if (mmkv == null)
            mmkv = MMKV.defaultMMKV();
        mmkv.encode(key, value);
    }

    // 设置数据
    public void setLong(String key, long value) {
        if (key == null) return;
        if (mmkv == null)
            mmkv = MMKV.defaultMMKV();
        mmkv.encode(key, value);
    }

    // 获取数据
    public boolean getBoolean(String key) {
        if (key == null) return false;
        if (mmkv == null)
            mmkv = MMKV.defaultMMKV();
        return mmkv.decodeBool(key, false);
    }

    // 获取数据
    public boolean getBoolean(String key, boolean defValue) {
        if (key == null) return false;
        if (mmkv == null)
            mmkv = MMKV.defaultMMKV();
        return mmkv.decodeBool(key, defValue);
    }

    // 获取数据, 默认值为true
    public boolean getBooleanTrue(String key) {
        // A null key returns false even though an absent key yields true.
        if (key == null) return false;
        if (mmkv == null)
            mmkv = MMKV.defaultMMKV();
        return mmkv.decodeBool(key, true);
    }

    // 获取数据
    public int getInt(String key) {
        // -1 is returned for both a null key and an absent key, so a stored -1 cannot be told
        // apart from either.
        if (key == null) return -1;
        if (mmkv == null)
            mmkv = MMKV.defaultMMKV();
        return mmkv.decodeInt(key, -1);
    }

    // 获取数据
    public int getIntK(String key) {
        // Same as getInt but with 0 as the fallback for a null or absent key.
        if (key == null) return 0;
        if (mmkv == null)
            mmkv = MMKV.defaultMMKV();
        return mmkv.decodeInt(key, 0);
    }

    // 获取数据
    public long getLong(String key) {
        if (key == null) return -1;
        if (mmkv == null)
            mmkv = MMKV.defaultMMKV();
        return mmkv.decodeLong(key, -1);
    }

    // 设置数据
    public boolean setFloat(String key, float value) {
        if (key == null) return false;
        if (mmkv == null)
            mmkv = MMKV.defaultMMKV();
        // Returns MMKV's own success flag from encode, or false for a null key.
        return mmkv.encode(key, value);
    }

    // 获取数据
    public float getFloat(String key) {
        if (key == null || "".equals(key)) return DEFAULT_WEIGHT;
        if (mmkv == null)
            mmkv = MMKV.defaultMMKV();
        float defaultValue = DEFAULT_WEIGHT;
        if (!mmkv.contains(key)) return defaultValue;
        return mmkv.decodeFloat(key, defaultValue);
    }

    /**
     * Wipes every key in the default store, then nulls the field so the next call re-fetches the
     * instance.
     */
    public void clearAll() {
        if (mmkv == null)
            mmkv = MMKV.defaultMMKV();
        if (mmkv != null) {
            mmkv.clearAll();
        }
        mmkv = null;
    }


    public boolean removeKey(String key) {
        if (mmkv == null)
            mmkv = MMKV.defaultMMKV();
        if (mmkv.contains(key)) {
            // Uses the SharedPreferences-style editor that MMKV exposes; an absent key returns
            // false without editing.
            return mmkv.edit().remove(key).commit();
        }
        return false;
    }

    public boolean containsKey(String key) {
        if (mmkv == null)
            mmkv = MMKV.defaultMMKV();
        return mmkv.contains(key);
    }

    /**
     * Only null counts as empty here, so setString("k", "") stores an empty string.
     */
    private boolean isEmpty(String key, String value) {
        if (key == null || value == null) {
            return true;
        }
        return false;
    }


    private static class SingletonHolder {
        private static final MKUtil sInstance = new MKUtil();
    }
}
