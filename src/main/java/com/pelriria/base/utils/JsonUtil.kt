/*
 * Wraps one lazily created Gson for converting between JSON text and objects. Every method goes
 * through getGson, which builds a default Gson on its first call and reuses it afterwards.
 */
package com.pelriria.base.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.jvm.JvmStatic

object JsonUtil {
    private var gson: Gson? = null
    @JvmStatic
    @Throws(JsonSyntaxException::class)
    fun <T> parseJsonToObject(json: String?, classOfT: Type): T {
        return getGson().fromJson<T>(json, classOfT)
    }

    @JvmStatic
    @Throws(JsonSyntaxException::class)
    fun <T> parseJsonToObject(json: String?, classOfT: Class<T>): T {
        return getGson().fromJson<T>(json, classOfT)
    }

    @JvmStatic
    fun objectToJson(t: Any?): String {
        return getGson().toJson(t)
    }

    /**
     * The anonymous TypeToken subclass captures the reified T, so generic types keep their type
     * arguments; because this function is public and inline, getGson has to stay public.
     */
    inline fun <reified T> parseJsonToObject(json: String?): T {
        return getGson().fromJson<T>(json, object : TypeToken<T>() {}.type)
    }

    @JvmStatic
    @Throws(JsonSyntaxException::class)
    fun <T> parse(jsonStr: String?, cl: Class<T>?): T? {
        // Gson returns null for null or empty JSON input, which the nullable return type allows.
        return getGson().fromJson<T>(jsonStr, cl)
    }


    fun getGson(): Gson {
        if (gson == null) {
            gson = GsonBuilder().create()
        }
        return gson!!
    }
}
