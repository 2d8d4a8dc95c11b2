/*
 * Process-wide registry that hands out one MutableLiveData per string key, creating it on first
 * request, so any components that use the same key post to and observe the same instance.
 */
package com.pelriria.base.utils;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

public class LiveDataBus {

    //线程安全
    private volatile static LiveDataBus liveDataBus;

    private Map<String, Object> map;

    private LiveDataBus(){
        map = new HashMap<>();
    }

    public static LiveDataBus getInstance(){
        if(liveDataBus == null){
            synchronized (LiveDataBus.class){
                if(liveDataBus == null){
                    liveDataBus = new LiveDataBus();
                }
            }
        }

        return liveDataBus;
    }

    /**
     * The type argument only drives generic inference: asking for an existing key with another
     * type returns the same object through an unchecked cast.
     */
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type){
        if( !map.containsKey(key)){
            map.put(key, new MutableLiveData<T>());
        }
        return (MutableLiveData<T>) map.get(key);
    }

}
