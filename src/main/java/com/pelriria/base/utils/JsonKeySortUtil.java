/*
 * Reorders the members of Gson JSON objects by key, recursing through nested objects and arrays,
 * so later serialization emits keys in a fixed order. getComparator supplies the ascending String
 * order that the TreeMap in sortJsonKey uses, and sortJsonKey mutates the element in place.
 */
package com.pelriria.base.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 请求参数排序.
 */
public class JsonKeySortUtil {


    /**
     * 获取对比的比较器.
     * @return Comparator<String>
     */
    public static Comparator<String> getComparator() {
        return new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {
                // compareTo compares UTF-16 code units, so uppercase keys come before lowercase
                // ones: "Z" sorts before "a".
                return s1.compareTo(s2);//升序
            }
        };
    }


    /**
     * json递归排序方法.
     * @param jsonElement  JsonElement
     */
    private static void sortJsonKey(JsonElement jsonElement) {
        if (jsonElement.isJsonNull()) {
            return;
        }
        if (jsonElement.isJsonPrimitive()) {
            return;
        }
        if (jsonElement.isJsonArray()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            // Array element order is kept; only objects inside the array get their keys sorted.
            for (JsonElement jsonElement2 : jsonArray) {
                sortJsonKey(jsonElement2);
            }
            return;
        }//end if array

        //treemap本来就已经排序过了
        if (jsonElement.isJsonObject()) {
            Map<String, JsonElement> treeMap = new TreeMap<>(getComparator());
            Set<Map.Entry<String, JsonElement>> entrySet = jsonElement.getAsJsonObject().entrySet();
            for (Map.Entry<String, JsonElement> entry : entrySet) {
                treeMap.put(entry.getKey(), entry.getValue());
            }
            // The loop walks the TreeMap copy rather than the object's own entrySet, because
            // removing and re-adding members while iterating the object itself would throw
            // ConcurrentModificationException.
            Set<Map.Entry<String, JsonElement>> entrySet2 = treeMap.entrySet();
            for (Map.Entry<String, JsonElement> entry : entrySet2) {
                // Gson objects keep insertion order, so removing and re-adding each key in sorted
                // order moves it to the end. For example, {"b":1,"a":2} becomes {"b":1,"a":2}
                // after "a" and then {"a":2,"b":1} after "b".
                jsonElement.getAsJsonObject().remove(entry.getKey());
                jsonElement.getAsJsonObject().add(entry.getKey(), entry.getValue());
                sortJsonKey(entry.getValue());
            }
        }
    }
}
