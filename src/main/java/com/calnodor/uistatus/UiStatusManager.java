/*
 * Process-wide singleton holding fallback status layouts and the retry-loading switch read by
 * every UiStatusController. Global configs carry no trigger id or listener, so status views built
 * from them never get a click handler.
 */
package com.calnodor.uistatus;

import android.util.SparseArray;

import androidx.annotation.LayoutRes;

/**
 * 全局的状态布局配置；页面自己的配置（UiStatusController.addUiStatusConfig）优先
 */
public class UiStatusManager {

    private static final UiStatusManager INSTANCE = new UiStatusManager();

    private final SparseArray<UiStatusConfig> configs = new SparseArray<>();
    /**
     * Defaults to true, so a retry click first shows the loading layout; volatile so a change made
     * on any thread is seen by the click handler.
     */
    private volatile boolean autoLoadingWithRetry = true;

    private UiStatusManager() {
    }

    public static UiStatusManager getInstance() {
        return INSTANCE;
    }

    public synchronized UiStatusManager addUiStatusConfig(int uiStatus, @LayoutRes int layoutResId) {
        configs.put(uiStatus, new UiStatusConfig(layoutResId, 0, null));
        return this;
    }

    /**
     * 点击重试时是否先切换到加载中状态
     */
    public UiStatusManager setAutoLoadingWithRetry(boolean autoLoadingWithRetry) {
        this.autoLoadingWithRetry = autoLoadingWithRetry;
        return this;
    }

    boolean isAutoLoadingWithRetry() {
        return autoLoadingWithRetry;
    }

    synchronized UiStatusConfig getConfig(int uiStatus) {
        return configs.get(uiStatus);
    }
}
