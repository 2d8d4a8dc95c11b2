/*
 * Routes values between senders and collectors through one MutableSharedFlow per string key,
 * created lazily. sendValue emits from a background coroutine; collect suspends and passes each
 * value to a callback.
 */
package com.pelriria.base.flow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object FlowHelper {

    // shared flows by key, created on first use
    val hashMap:MutableMap<String,Any> by lazy { mutableMapOf() }

    fun <T> getShareFlow(key:String): MutableSharedFlow<T> {
        // Locking makes check-and-create atomic, so concurrent first calls for a key share one
        // flow.
        var sharedFlow = synchronized(hashMap) {
            hashMap.getOrPut(key) { MutableSharedFlow<T>() }
        }
        return sharedFlow as MutableSharedFlow<T>
    }

    fun <T> getFlow(key:String): SharedFlow<T> {
        return getShareFlow(key)
    }


    fun <T> sendValue(key:String,value:T) {
        // The flow keeps no replay, so values sent before anyone collects are lost.
        GlobalScope.launch(Dispatchers.IO) {
            getShareFlow<T>(key).emit(value)
        }
    }

    inline suspend fun <reified T> collect(key:String,crossinline callback: (T) -> Unit) {
        getShareFlow<T>(key).collect {
            callback(it)
        }
    }
}
