/*
 * Registers the "/service_engine/test_page" route for an activity with a translucent, light status
 * bar. Its view and data setup do nothing, and clicks fall through to the base class handling.
 */
package com.pelriria.server.ui.activity.engine

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.http.model.ServiceEngineModel
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivityTestBinding
import qiu.niorgai.StatusBarCompat

@Route(path = "/service_engine/test_page")
class TestActivity : BaseDataBindingActivity<ActivityTestBinding, ServiceEngineModel>() {

    override fun getLayoutId() = R.layout.activity_test


    /**
     * Adds nothing beyond the base click handling.
     */
    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
    }

    override fun initStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true)

        StatusBarCompat.changeToLightStatusBar(this)
    }


    override fun initView() {

    }

    override fun initData() {
    }
}
