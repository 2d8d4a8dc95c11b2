/*
 * Base fragment for a paged order list backed by OrderModel and a SmartRefreshLayout. initView
 * wires, in order, the load-more listener, the subclass hooks for live data, the RecyclerView and
 * the adapter, then the status pages and finally the refresh listener. lazyLoadData triggers the
 * first getData. Subclasses override getData to fetch page index, then call refreshFinish,
 * loadMoreFinish or setNoMoreData. Refresh and reload reset index to 1, while load-more increments
 * it and sets isLoadMore, which subclasses can read.
 */
package com.pelriria.server.ui.fragment

import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelriria.base.ui.fragment.BaseDataBindingFragment
import com.pelriria.base.utils.getModel
import com.pelriria.base.utils.visible
import com.pelriria.http.model.OrderModel
import com.pelriria.server.R
import com.pelriria.server.databinding.FragmentBaseOrderListBinding

open class BaseOrderListFragment : BaseDataBindingFragment<FragmentBaseOrderListBinding>() {
    protected val adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Accumulated list items; each status-page reload clears it, and it stays null until a
     * subclass assigns it.
     */
    protected var result: MutableList<Any>? = null
    /**
     * One-based page number. For example, a refresh followed by two load-mores leaves it at 3.
     */
    protected var index = 1
    protected var defaultSize = 10
    /**
     * Stays true until the first onResume has run.
     */
    protected var isFirstOnResume = true

    protected val minItemCountsAutoInvoke = 8
    protected val itemPositionInLastAutoInvoke = 4

    /**
     * Created on first access; initView sets its owner before any listener can call getData.
     */
    protected val mModel: OrderModel by lazy { getModel(OrderModel::class.java) }
    var isLoadMore: Boolean = false
    private var refreshLayout: SmartRefreshLayout? = null
    private var appBarLayout: AppBarLayout? = null

    override fun initView() {
        mModel.owner = this
        initRefreshAndLoadListener()
        registerLivingData()
        initRecyclerView()
        registerAdapter()
        initCustomerStatus()
        initRefreshLayout(mBinding.refreshLayout)
    }

    protected override fun lazyLoadData() {
        getData()
    }

    override val fragmentLayoutId: Int
        get() = R.layout.fragment_base_order_list

    open fun registerLivingData() {
    }

    open fun initRecyclerView() {
    }

    open fun registerAdapter() {
    }

    /**
     * 使用自带的RefreshLayout做刷新、加载
     */
    open fun initRefreshAndLoadListener() {
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setOnLoadMoreListener {
            isLoadMore = true
            // Increment before fetching so getData requests the next page rather than the current
            // one.
            index++
            getData()
        }
    }

    // Status pages (empty / load fail / no network) reload from the first page
    private fun initCustomerStatus() {
        statusManager.addUiStatusConfig(4, R.layout.base_layout_empty, R.id.tv_reload) { _, _, _ ->
            result?.clear()
            // The status is switched before getData starts, and index is reset so the reload
            // begins again at the first page.
            statusManager.changeUiStatus(6)
            index = 1
            getData()
        }
        statusManager.addUiStatusConfig(3, R.layout.base_layout_load_fail, R.id.tv_reload) { _, _, _ ->
            result?.clear()
            statusManager.changeUiStatus(6)
            index = 1
            getData()
        }
        statusManager.addUiStatusConfig(2, R.layout.base_layout_no_network, R.id.tv_reload) { _, _, _ ->
            result?.clear()
            statusManager.changeUiStatus(6)
            index = 1
            getData()
        }
    }

    override fun onResume() {
        super.onResume()
        isFirstOnResume = false
    }

    open fun getData() {}

    protected fun refreshFinish() {
        if (refreshLayout != null) {
            // Before initRefreshLayout has stored the layout, this call does nothing.
            this!!.refreshLayout!!.finishRefresh()
        }
    }

    protected fun loadMoreFinish() {
        // Skipped whenever checkBinding() returns false.
        if (checkBinding()) this.mBinding.refreshLayout.finishLoadMore()
    }

    protected fun setNoMoreData(noMoreData: Boolean) {
        if (checkBinding()) this.mBinding.refreshLayout.setNoMoreData(noMoreData)
    }

    open fun setEmptyVisible(visible: Boolean) {
        mBinding.includeEmpty.visible(visible)
    }

    private fun initRefreshLayout(refreshLayout: SmartRefreshLayout) {
        this.refreshLayout = refreshLayout
        this.refreshLayout!!.setEnableRefresh(true)
        this.refreshLayout!!.setEnableLoadMore(true)
        this.refreshLayout!!.setOnRefreshListener {
            if (checkBinding()) {
                // Skip the refresh when the fragment is no longer attached
                try {
                    parentFragmentManager
                } catch (e: Exception) {
                    return@setOnRefreshListener
                }
                // Clears an earlier end-of-list state so load-more works again after a refresh.
                setNoMoreData(false)
                isLoadMore = false
                index = 1
                getData()
            } else {
                // The refresh is still finished when checkBinding() fails.
                refreshLayout.finishRefresh()
            }
        }
    }
}
