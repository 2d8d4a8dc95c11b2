/*
 * Stand-in for the GsonFactory library (com.github.getActivity:GsonFactory), which no registry
 * serves: told when a JSON value does not fit the type it is read into.
 */
package com.hjq.gson.factory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

public interface JsonCallback {

    /**
     * @param typeToken the type expected
     * @param fieldName the name of the JSON member, or null inside an array or at the top
     * @param jsonToken the kind of value found instead
     */
    void onTypeException(TypeToken<?> typeToken, String fieldName, JsonToken jsonToken);
}
