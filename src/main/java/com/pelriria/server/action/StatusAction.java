/*
 * Default state switches for any class that supplies a StatusLayout: loading calls show with true,
 * a loading string and no retry listener; error calls show with false, a failure string and the
 * caller's listener; complete just hides the layout.
 */
package com.pelriria.server.action;

import com.pelriria.server.R;
import com.pelriria.server.widget.StatusLayout;

/**
 *    desc   : 状态布局意图（加载中、加载完成、加载出错）
 */
public interface StatusAction {

    /**
     * 获取状态布局
     */
    StatusLayout getStatusLayout();

    /**
     * 显示加载中
     */
    default void showLoading() {
        StatusLayout layout = getStatusLayout();
        layout.show(true, layout.getResources().getString(R.string.base_loading), null);
    }

    /**
     * 显示加载完成
     */
    default void showComplete() {
        getStatusLayout().hide();
    }

    /**
     * 显示加载出错，点击后重试
     */
    default void showError(StatusLayout.OnRetryListener listener) {
        StatusLayout layout = getStatusLayout();
        layout.show(false, layout.getResources().getString(R.string.network_fail), listener);
    }
}
