/*
 * Activity base for MVP pages. onCreate inflates the layout, binds the ButterKnife views and
 * creates the presenter, and only then calls initView, so subclasses can use both inside it.
 * onDestroy undoes these steps in reverse.
 */
package com.pelriria.base.mvp

import android.os.Bundle
import butterknife.ButterKnife
import butterknife.Unbinder
import com.pelriria.base.ui.activity.BaseActivity

/**
 * MVP 页面基类：布局由 getLayoutId 给出并绑定 @BindView 控件，Presenter 由 createPresenter 创建，
 * 页面销毁时与 Presenter 解绑
 */
abstract class BaseMvpActivity<P : BasePresenter<*>> : BaseActivity() {

    protected var mPresenter: P? = null
    private var unbinder: Unbinder? = null

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun createPresenter(): P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        unbinder = ButterKnife.bind(this)
        // createPresenter only creates the presenter; calling attachView is left to the subclass.
        mPresenter = createPresenter()
        initView()
    }

    override fun onDestroy() {
        // The presenter drops its view reference before the bound views are released.
        mPresenter?.detachView()
        unbinder?.unbind()
        super.onDestroy()
    }
}
