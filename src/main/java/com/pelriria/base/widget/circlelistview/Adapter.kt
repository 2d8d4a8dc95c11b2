package com.pelriria.base.widget.circlelistview

import android.view.View

/**
 * CircleListView 的数据适配器
 */
abstract class Adapter {

    protected var mCircleListView: CircleListView? = null

    open fun setCircleListView(circleListView: CircleListView) {
        mCircleListView = circleListView
    }

    abstract fun getItemCount(): Int

    /**
     * 返回 position 的条目视图；holder 中已有该位置的视图时应复用它
     */
    abstract fun getView(holder: ViewHolder?, position: Int): View

    fun notifyDataChanged() {
        mCircleListView?.refresh()
    }
}
