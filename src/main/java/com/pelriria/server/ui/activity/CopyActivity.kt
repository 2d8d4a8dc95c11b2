package com.pelriria.server.ui.activity

import com.pelriria.server.R
import com.pelriria.server.app.AppActivity

/**
 * 可复制的空白页面模板
 */
class CopyActivity : AppActivity() {
    override fun getLayoutId(): Int {
        return R.layout.copy_activity
    }

    override fun initView() {}

    override fun initData() {}
}
