package com.calnodor.uistatus;

import android.view.View;

import com.calnodor.uistatus.controller.IUiStatusController;

/**
 * 状态布局中重试控件的点击回调
 */
public interface OnRetryListener {

    /**
     * @param target     绑定的对象（Activity、View）
     * @param controller 状态控制器
     * @param trigger    被点击的控件
     */
    void onUiStatusRetry(Object target, IUiStatusController controller, View trigger);
}
