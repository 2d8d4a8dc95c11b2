package com.pelriria.base.mvp

/**
 * MVP 的 presenter 基类：attachView 后通过 mView 回传结果，页面销毁时 detachView
 */
abstract class BasePresenter<V : BaseView> {

    protected lateinit var mView: V

    fun attachView(view: V) {
        mView = view
    }

    open fun detachView() {
    }
}
