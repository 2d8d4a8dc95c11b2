/*
 * Ties a BusCallback's bus registration to an Android lifecycle. Construction registers it with
 * ShuZiBus at once. Once this observer is added to the owner's Lifecycle, ON_DESTROY unregisters
 * it.
 */
package com.pelriria.base.bus;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class BusLifecycleObserver implements LifecycleEventObserver {
    private BusCallback mCallback;

    public BusLifecycleObserver(BusCallback callback) {
        mCallback = callback;
        //注册
        ShuZiBus.getDefault().register(mCallback);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
         if (event== Lifecycle.Event.ON_DESTROY){
             //取消注册
             ShuZiBus.getDefault().unRegister(mCallback);
         }
    }
}
