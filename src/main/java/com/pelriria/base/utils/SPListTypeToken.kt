package com.pelriria.base.utils

import com.google.gson.reflect.TypeToken

/**
 * sharePreference 集合 存储类型 Token
 */
internal class SPListTypeToken : TypeToken<List<*>?>()
