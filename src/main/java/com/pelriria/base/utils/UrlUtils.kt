/*
 * Splits a URL at '?' into its base and its '&'-separated key=value pairs, kept in insertion
 * order.
 */
package com.pelriria.base.utils

import java.util.LinkedHashMap

object UrlUtils {
    /**
     * 解析地址
     * 例如：www.example.com?key=value&psw=123
     */
    fun parse(url: String?): UrlEntity {
        val urlEntity = UrlEntity()
        if (null == url || url.isEmpty()) return urlEntity
        val array = url.split("?")
        urlEntity.baseUrl = array[0]
        if (array.size == 1) return urlEntity
        val parArray = array[1].split("&")
        urlEntity.params = LinkedHashMap()
        for (p in parArray) {
            val item = p.split("=")
            // A key without '=' maps to ""; a repeated key keeps its last value; "a=b=c" stores
            // "b".
            urlEntity.params?.set(item[0], item.getOrElse(1) { "" })
        }
        return urlEntity
    }
}
