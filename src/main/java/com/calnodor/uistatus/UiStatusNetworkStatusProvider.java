/*
 * Singleton holding one app-registered callback that reports network availability;
 * UiStatusController asks it before turning a load error into a network error.
 */
package com.calnodor.uistatus;

import android.content.Context;

/**
 * 提供实时的网络连接状态给 UiStatusController
 */
public class UiStatusNetworkStatusProvider {

    private static final UiStatusNetworkStatusProvider INSTANCE = new UiStatusNetworkStatusProvider();

    private volatile OnRequestNetworkStatusEvent onRequestNetworkStatusEvent;

    public static UiStatusNetworkStatusProvider getInstance() {
        return INSTANCE;
    }

    public void registerOnRequestNetworkStatusEvent(OnRequestNetworkStatusEvent event) {
        // Replaces any earlier callback; only the latest one is asked.
        this.onRequestNetworkStatusEvent = event;
    }

    /**
     * 未注册时视为已连接
     */
    boolean isNetworkAvailable(Context context) {
        // Read once into a local so the null check and the call use the same callback.
        OnRequestNetworkStatusEvent event = onRequestNetworkStatusEvent;
        return event == null || event.onRequestNetworkStatus(context);
    }

    public interface OnRequestNetworkStatusEvent {
        boolean onRequestNetworkStatus(Context context);
    }
}
