package com.pelriria.base.ui.interfaces

import com.pelriria.base.ui.widget.DefaultTopTitleBar

/**
 * desc   : Toolbar 标题接口
 */
interface ToolbarInterface {
    /**
     * 将头部导航栏与内容视图进行绑定
     */
    fun initToolbar(toolbar: DefaultTopTitleBar)
}
