package com.pelriria.base.mvp;

/**
 * MVP 的 Presenter 基类：attachView 后通过 mView 回调页面，页面销毁时 detachView
 */
public abstract class BasePresenter<V extends BaseView> {

    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
