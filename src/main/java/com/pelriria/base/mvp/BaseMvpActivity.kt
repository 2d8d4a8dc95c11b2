package com.pelriria.base.mvp

import android.os.Bundle
import butterknife.ButterKnife
import butterknife.Unbinder
import com.pelriria.base.ui.activity.BaseActivity

/**
 * MVP 页面基类：设置布局、绑定 ButterKnife 视图、创建 presenter，然后 initView；销毁时解绑
 */
abstract class BaseMvpActivity<P : BasePresenter<*>> : BaseActivity() {

    protected var mPresenter: P? = null

    private var mUnbinder: Unbinder? = null

    abstract fun getLayoutId(): Int

    abstract fun createPresenter(): P

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        mUnbinder = ButterKnife.bind(this)
        mPresenter = createPresenter()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.detachView()
        mUnbinder?.unbind()
    }
}
