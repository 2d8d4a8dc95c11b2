/*
 * Builds the activity's view from the subclass layout with data binding and creates its model from
 * the second generic type argument. In onCreate the model class is read by reflection and passed
 * to getModel; then either the layout becomes the content view directly or, when the activity
 * implements ToolbarInterface, it is stacked under a DefaultTopTitleBar in a vertical
 * LinearLayout. initView and initData run later in onPostCreate, so both can use mBinding.
 * registerStatusObserve is opt-in: subclasses call it to link the model's status to the loading
 * display.
 */
package com.pelriria.base.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.ui.interfaces.ToolbarInterface
import com.pelriria.base.ui.widget.DefaultTopTitleBar
import com.pelriria.base.utils.getModel
import java.lang.reflect.ParameterizedType

/**
 * @describe:
 * 适用使用 databinding
 */
abstract class BaseDataBindingActivity<T : ViewDataBinding, K : BaseModel> : BaseActivity() {
    protected lateinit var mBinding: T
    protected lateinit var mModel: K
    protected var mSavedInstanceState: Bundle? = null

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSavedInstanceState = savedInstanceState
        // This is the ParameterizedType only when the concrete activity extends this class
        // directly with concrete type arguments; index 1 is K. mModel is assigned nowhere else, so
        // on any other path it stays unset.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            try {
                mModel =
                    getModel(type.actualTypeArguments[1] as Class<K>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (this is ToolbarInterface) {
            val linearLayout = LinearLayout(this)
            linearLayout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            linearLayout.orientation = LinearLayout.VERTICAL
            val topTitleBar = DefaultTopTitleBar(this)
            topTitleBar.isShowBottomLine(true)
            (this as ToolbarInterface).initToolbar(topTitleBar)
            linearLayout.addView(topTitleBar)
            // attachToRoot is true, so the inflated layout is added below the title bar; mBinding
            // is bound to that layout, not to the LinearLayout.
            mBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), linearLayout, true)
            setContentView(linearLayout)
        } else
            mBinding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // onPostCreate runs after onCreate and onStart, so mBinding and mModel are already set
        // here.
        initView()
        initData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the most recent outgoing bundle, replacing the one received in onCreate.
        mSavedInstanceState = outState
    }

    override fun initCustomerStatus() {
    }

    //注册监听 加载状态
    fun registerStatusObserve() {
        mModel.let {
            // Status 1 shows the loading view; any other value is handed to statusManager and the
            // loading view is hidden.
            it.status.observe(this) { status ->
                if (status == 1) showLoading()
                else {
                    statusManager.changeUiStatus(status)
                    hideLoading()
                }
            }
        }
    }

}
