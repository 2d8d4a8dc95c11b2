package com.pelriria.base.mvp;

/**
 * MVP 中 Presenter 回调的页面
 */
public interface BaseView {
}
