/*
 * Loads the URL from the facePrintUrl extra into a web view under a translucent, light status bar,
 * and lets page scripts call WebViewInterface through an object named android. The page closes
 * itself when true arrives on the CLOSE_REAL_NAME_AUTHENTICATION LiveDataBus channel. Back keys,
 * activity results and teardown are all forwarded to the web view.
 */
package com.pelriria.server.ui.activity.personal

import android.content.Intent
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.configure.LiveBusMsgDefine
import com.pelriria.http.model.AccountModel
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivityRealNameAuthenticationBinding
import com.pelriria.server.web.WebViewInterface
import qiu.niorgai.StatusBarCompat

/**
 * 实名认证：人脸核验 H5（facePrintUrl），核验结果页通过 android.auth() 关闭本页
 */
@Route(path = "/order/real_name_authentication")
class RealNameAuthenticationActivity : BaseDataBindingActivity<ActivityRealNameAuthenticationBinding, AccountModel>() {

    override fun initStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true)//沉浸式状态栏
        StatusBarCompat.changeToLightStatusBar(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_real_name_authentication

    override fun initView() {
        mBinding.jsWvAuthentication.setSupportFragmentManager(supportFragmentManager)
        mBinding.jsWvAuthentication.addJavascriptInterface(WebViewInterface(this), "android")
        val close = LiveDataBus.getInstance().with(LiveBusMsgDefine.CLOSE_REAL_NAME_AUTHENTICATION, Boolean::class.java)
        //上一次认证留下的关闭消息不关闭本页
        close.value = false
        // Observing with this activity as the owner stops delivery once the activity is destroyed.
        close.observe(this) {
            if (it == true) {
                finish()
            }
        }
    }

    override fun initData() {
        // A missing extra loads an empty string.
        mBinding.jsWvAuthentication.loadUrl(intent.getStringExtra("facePrintUrl") ?: "")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The web view sees the key first. The default handling, which finishes the page on back,
        // runs only when the web view returns false.
        return mBinding.jsWvAuthentication.onKeyDown(this, keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //H5 选择的图片交回 H5
        mBinding.jsWvAuthentication.onCaptureResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The web view is torn down before the activity's own cleanup.
        mBinding.jsWvAuthentication.destroy()
        super.onDestroy()
    }
}
