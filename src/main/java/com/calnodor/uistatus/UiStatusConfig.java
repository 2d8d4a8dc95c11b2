/*
 * Holds one status's layout resource, the id of the view that triggers a retry, and the listener
 * that runs when that view is clicked.
 */
package com.calnodor.uistatus;

/**
 * 一种状态的布局、重试控件和重试回调
 */
class UiStatusConfig {
    final int layoutResId;
    final int retryTriggerViewId;
    final OnRetryListener onRetryListener;

    UiStatusConfig(int layoutResId, int retryTriggerViewId, OnRetryListener onRetryListener) {
        this.layoutResId = layoutResId;
        this.retryTriggerViewId = retryTriggerViewId;
        this.onRetryListener = onRetryListener;
    }
}
