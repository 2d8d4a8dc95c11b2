/*
 * Drives a paginated list screen on a fixed layout with a title bar and a refresh layout. index is
 * the page number, starting at 1, and defaultSize is a page size for subclasses. A pull-to-refresh
 * sets index to 1 and a load-more adds 1; both then call getData, which the subclass implements
 * and which reads index. onPause rolls back an unfinished load-more. The empty and error status
 * views retry by clearing result and calling getData again.
 */
package com.pelriria.base.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.MultiTypeAdapter
import com.hjq.base.R
import com.hjq.base.databinding.BaseCommonListActivityBinding

//适用刷新的列表布局
abstract class BaseListActivity : BaseActivity() {


    protected lateinit var mBinding: BaseCommonListActivityBinding

    protected var result: MutableList<Any>? = null

    protected val adapter: MultiTypeAdapter = MultiTypeAdapter()
    protected var index = 1
    protected var defaultSize = 20

    override fun initCustomerStatus() {
        // Status code 4 uses the empty layout; tapping cons_no_data clears the cached rows and
        // fetches again at the current index.
        statusManager.addUiStatusConfig(4, R.layout.base_layout_empty, R.id.cons_no_data) { _, _, _ ->
            result?.clear()
            getData()
        }
        statusManager.addUiStatusConfig(3, R.layout.base_default_load_error, R.id.tv_load_error_retry) { _, _, _ ->
            result?.clear()
            getData()
        }
    }


     /**
      * Gives the refresh layout's id to BaseActivity's status handling.
      */
     override fun statusBindId(): Int {
        return R.id.refreshLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.base_common_list_activity)
        mBinding.activityListBaseTitle.setLeftClickListener { this.finish() }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate, so mBinding is already bound when the listeners and list are set
        // up.
        initView()
    }

    fun initView() {
        initRefreshAndLoadListener()
        registerLivingData()
        registerAdapter()
        initRecyclerView()
        initTopTitleBar()
    }


    override fun onPause() {
        super.onPause()
        if (mBinding.refreshLayout.isLoading) {
            // Undoes the increment from an unfinished load-more: on page 3, a load-more raises
            // index to 4, and pausing before it ends sets it back to 3, so the next load-more asks
            // for page 4 again. Never goes below 1.
            index--
            if (index < 1) index = 1
            mBinding.refreshLayout.finishLoadMore()
        }
        if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
    }

    protected open fun initRefreshAndLoadListener() {
        if (doAutoRefresh()) {
            mBinding.refreshLayout.autoRefresh()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            index++
            getData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data flag so load-more works again after a refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            index = 1
            getData()
        }
    }

    /**
     * Subclasses return false to skip the refresh that starts when the screen opens.
     */
    open fun doAutoRefresh(): Boolean {
        return true
    }

    abstract fun initTopTitleBar()
    abstract fun getData()
    abstract fun registerAdapter()
    abstract fun initRecyclerView()
    abstract fun registerLivingData()

}
