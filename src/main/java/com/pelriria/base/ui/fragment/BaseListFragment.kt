/*
 * Base for lists built on a shared pull-to-refresh layout and a MultiTypeAdapter. initView wires
 * the refresh and load-more listeners first, then the subclass's observers, adapter registration
 * and RecyclerView setup, and finally the empty (4) and error (3) status layouts. Both listeners
 * call getData with the page in index: refresh resets it to 1 and clears the no-more-data flag,
 * while load-more increments it first. The first resume triggers autoRefresh through lazyLoadData.
 */
package com.pelriria.base.ui.fragment

import com.drakeet.multitype.MultiTypeAdapter
import com.hjq.base.R
import com.hjq.base.databinding.BaseCommonListFragmentBinding

/**
 * 默认基础下拉刷新上拉加载的fragment实现
 */
abstract class BaseListFragment : BaseDataBindingFragment<BaseCommonListFragmentBinding>() {

    /**
     * 适配器
     */
    protected val adapter = MultiTypeAdapter()

    /**
     * 后端返回的结果列表
     */
    protected var result: MutableList<Any>? = null

    /**
     * 注册Adapter
     */
    abstract fun registerAdapter()

    /**
     * 初始化recycler
     */
    abstract fun initRecyclerView()

    /**
     * 获取列表数据
     */
    abstract fun getData()

    /**
     * 注册相关监听
     */
    abstract fun registerLivingData()

    /**
     * 页码
     */
    protected var index = 1

    /**
     * 默认数量
     */
    protected var defaultSize = 20

    override val fragmentLayoutId: Int
        get() = R.layout.base_common_list_fragment


    override fun initView() {
        // Listeners are attached before anything can trigger autoRefresh, so the first refresh
        // reaches getData.
        initRefreshAndLoadListener()
        registerLivingData()
        registerAdapter()
        initRecyclerView()
        initCustomerStatus()
    }

    private fun initCustomerStatus() {
        // 空布局
        statusManager.addUiStatusConfig(
            4,
            R.layout.base_layout_empty, R.id.cons_no_data
        ) { _, _, _ ->
            //点击整个布局刷新数据
            result?.clear()
            // Old results are cleared and the status switched to 6 before autoRefresh, whose
            // listener resets index to 1 and reloads the first page.
            statusManager.changeUiStatus(6)
            mBinding.refreshLayout.autoRefresh()
        }

        // 错误布局
        statusManager.addUiStatusConfig(
            3,
            R.layout.base_default_load_error,
            R.id.tv_load_error_retry
        ) { _, _, _ ->
            //点击重新刷新数据
            result?.clear()
            statusManager.changeUiStatus(6)
            mBinding.refreshLayout.autoRefresh()
        }
    }

    override fun lazyLoadData() {
        // Called once from BaseFragment.onResume; autoRefresh fires the refresh listener set up in
        // initView.
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * 下拉刷新上拉加载监听
     */
    private fun initRefreshAndLoadListener() {
        mBinding.refreshLayout.setOnLoadMoreListener {
            // index is raised before getData runs, so getData reads the page to fetch; after the
            // first page it becomes 2.
            index++
            getData()
        }

        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state left by an earlier last page, so load-more works again
            // after a refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            index = 1
            getData()
        }
    }


}
