/*
 * A second registry with the same non-replaying channels as LiveBus. Here with exposes them as
 * plain MutableLiveData, and there is no contains, so BaseObserver's force-update check never sees
 * keys created here.
 */
package com.pelriria.base.rx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class LiveBusStick private constructor() {
    private val bus: MutableMap<String, MutableLiveData<Any>>

    init {
        bus = HashMap()
    }

    @Synchronized
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> {
        if (!bus.containsKey(key)) {
            // Channels are built as BusMutableLiveData, so observe on the returned MutableLiveData
            // still runs the version hook.
            bus.put(key, BusMutableLiveData())
        }
        return bus[key] as MutableLiveData<T>
    }

    @Synchronized
    fun remove(key: String) {
        // Existing observers keep the dropped channel; the next with call for this key creates a
        // new one.
        bus.remove(key)
    }

    @Synchronized
    fun removeAll() {
        // Keys are copied before each is removed under the same reentrant lock.
        val copyKeys = ArrayList(bus.keys)
        val iterator = copyKeys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            remove(key)
        }
    }

    class BusMutableLiveData<T> : MutableLiveData<T>() {

        /**
         * observeForever is not overridden and keeps standard replay.
         */
        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, observer)
            hook(observer)
        }

        /**
         * 反射、同步两者version
         *
         * @param observer 观察者
         */
        private fun hook(observer: Observer<in T>) {
            // Copies LiveData's mVersion into the new observer wrapper's mLastVersion by
            // reflection, so values set before observe are not delivered. Reflection errors are
            // printed and leave default replay.
            try {
                //获取mObservers对象
                val classLiveData = LiveData::class.java
                val fieldObservers = classLiveData.getDeclaredField("mObservers")
                fieldObservers.isAccessible = true
                //获取到这个成员变量的对象
                val objectObservers = fieldObservers.get(this)
                //获取mObservers对象的get方法
                val classOlderObservers = objectObservers.javaClass
                val methodGet = classOlderObservers.getDeclaredMethod("get", Any::class.java)
                methodGet.isAccessible = true
                //执行get方法
                val objectWrapperEntry = methodGet.invoke(objectObservers, observer)
                var objectWrapper: Any? = null
                if (objectWrapperEntry is Map.Entry<*, *>) {
                    objectWrapper = objectWrapperEntry.value
                }
                if (objectWrapper == null) {
                    return
                }
                val classObserverWrapper = objectWrapper.javaClass.superclass
                //获取mLastVersion
                val fieldLastVersion = classObserverWrapper!!.getDeclaredField("mLastVersion")
                fieldLastVersion.isAccessible = true
                //获取mVersion
                val fieldVersion = classLiveData.getDeclaredField("mVersion")
                fieldVersion.isAccessible = true
                //根据上下文，把mVersion的值赋值给mLastVersion
                val objectVersion = fieldVersion.get(this)
                fieldLastVersion.set(objectWrapper, objectVersion)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    companion object {
        private val liveDataBus = LiveBusStick()

        @JvmStatic
        fun get(): LiveBusStick {
            return liveDataBus
        }
    }
}
