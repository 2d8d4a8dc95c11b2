/*
 * Wraps the BaseQuickAdapter load-more module behind short calls: the init block installs the
 * custom footer view, callers report each page's result with complete, end or fail, and
 * setEnableLoadMore turns paging on or off.
 */
package com.pelriria.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelriria.base.widget.LoadMoreView

abstract class LoadMoreAdapter<T> @JvmOverloads constructor(layoutId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutId, data), LoadMoreModule {

    init {
        // Implementing LoadMoreModule is what makes loadMoreModule available; the safe call skips
        // this setup if it is null.
        loadMoreModule?.loadMoreView = LoadMoreView()
    }

    /**
     * 加载数据成功后的操作
     */
    fun loadMoreComplete() {
        loadMoreModule?.loadMoreComplete()
    }

    /**
     * 无更多数据ui
     */
    fun loadMoreEnd() {
        loadMoreModule?.loadMoreEnd()
    }

    /**
     * 加载数据失败后的操作
     */
    fun loadMoreFail() {
        loadMoreModule?.loadMoreFail()
    }

    /**
     * 设置加载更多监听
     */
    fun setLoadMoreListener(listener: OnLoadMoreListener) {
        loadMoreModule?.setOnLoadMoreListener(listener)
    }

    fun setLoadMoreListener(listener: () -> Unit) {
        // Adapts a Kotlin lambda to the library listener, so callers need not implement the
        // interface.
        loadMoreModule?.setOnLoadMoreListener { listener.invoke() }
    }

    /**
     * 设置使能加载更多监听
     */
    fun setEnableLoadMore(enable: Boolean) {
        loadMoreModule?.isEnableLoadMore = enable
    }
}
