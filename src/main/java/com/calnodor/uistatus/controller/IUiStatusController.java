package com.calnodor.uistatus.controller;

/**
 * 页面状态控制器：切换加载中、网络错误、加载失败、空数据和内容状态
 */
public interface IUiStatusController {

    /**
     * 切换状态；加载失败时若网络不可用，显示网络错误
     */
    void changeUiStatus(int uiStatus);

    /**
     * 切换状态，不检查网络
     */
    void changeUiStatusIgnore(int uiStatus);
}
