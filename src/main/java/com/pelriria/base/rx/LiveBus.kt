/*
 * Process-wide registry mapping string keys to LiveData channels that do not replay earlier values
 * to observers added with observe. with creates a channel on first use and returns the same
 * instance afterwards. contains lets BaseObserver test whether a key has been created, and remove
 * or removeAll drop channels so that the next with call builds a fresh one. All map access is
 * synchronised on the single instance returned by get.
 */
package com.pelriria.base.rx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class LiveBus private constructor() {

    private val bus: MutableMap<String, BusMutableLiveData<Any>>

    init {
        bus = HashMap()
    }

    @Synchronized
    fun <T> with(key: String, type: Class<T>): BusMutableLiveData<T> {
        // The Class argument is not checked: a later with call for the same key with another Class
        // returns the same channel, cast unchecked.
        if (!bus.containsKey(key)) {
            bus[key] = BusMutableLiveData()
        }
        return bus[key] as BusMutableLiveData<T>
    }

    @Synchronized
    operator fun contains(key: String): Boolean {
        return bus.containsKey(key)
    }

    @Synchronized
    fun remove(key: String) {
        // Observers of a removed channel stay attached to it but stop receiving posts made through
        // with(key), which now returns a new channel.
        bus.remove(key)
    }

    @Synchronized
    fun removeAll() {
        // Keys are copied first so that removing does not change the set being walked. remove
        // re-enters the same lock, which is allowed.
        val copyKeys = ArrayList(bus.keys)
        val iterator = copyKeys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            remove(key)
        }
    }

    class BusMutableLiveData<T> : MutableLiveData<T>() {

        /**
         * Only observe is hooked; observeForever keeps the standard LiveData replay of the current
         * value.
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
            // Reads LiveData's private mObservers map, finds this observer's wrapper and copies
            // mVersion into its mLastVersion. LiveData dispatches to a wrapper only while
            // mLastVersion is below mVersion, so a value set before observe is skipped. For
            // example, after two setValue calls the wrapper's mLastVersion equals mVersion, and
            // delivery waits for the next setValue. Any reflection failure is printed and leaves
            // default replay.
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
                // The found wrapper is the lifecycle-bound one, and mLastVersion is declared on
                // its superclass.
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
        private val liveDataBus = LiveBus()

        @JvmStatic
        fun get(): LiveBus {
            return liveDataBus
        }
    }
}
