/*
 * Shows a paged list of grab-order records with pull-to-refresh and load-more, and lets the user
 * clear every record after a confirmation dialog. Queries go out through OrderModel with
 * currentPageNo, and LiveData observers then either rebuild or append to one shared list. Date
 * headers are chosen by comparing each record's date with preRecordDate, which carries over
 * between pages. A separate status LiveData swaps the content for state layouts and hides the
 * clear button. initRecycleView must run before the observers touch the lateinit list, which
 * initView guarantees.
 */
package com.pelriria.server.ui.activity.order

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.ui.recyclerview.LinearDividerDecoration
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.logInfo
import com.pelriria.base.utils.show
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.widget.dialog.CommonSingleContentDialog
import com.pelriria.http.bean.GrabOrderRecord
import com.pelriria.http.model.OrderModel
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivityGrabOrderRecordBinding
import com.pelriria.server.ui.adapter.order.GrabOrderRecordDelegate
import qiu.niorgai.StatusBarCompat

/**
 * 抢单记录页面
 */
@Route(path = "/order/grab_order_record")
class GrabOrderRecordActivity : BaseDataBindingActivity<ActivityGrabOrderRecordBinding, OrderModel>() {

    /** 抢单记录数据 */
    private lateinit var grabOrderRecordList : MutableList<GrabOrderRecord>
    /** 上一条抢单记录日期 */
    private var preRecordDate: String ?= null
    /** 页码 */
    private var currentPageNo = 1
    /**
     * Date of the last record whose createTime had at least ten characters. A record without one
     * keeps the previous value, so it never starts a new date header.
     */
    private var currentRecordDate: String = ""

    /** 抢单记录适配器*/
    private val grabOrderRecordListAdapter = MultiTypeAdapter()
    /** 抢单记录item处理*/
    private val grabOrderRecordDelegate by lazy { GrabOrderRecordDelegate() }

    override fun initStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
    }

    override fun statusBindId(): Int {
        return R.id.include_empty
    }

    override fun initCustomerStatus() {
        super.initCustomerStatus()

        // Codes 4, 3 and 2 map to the empty, load-failure and no-network layouts. Each reload
        // control calls reloadData, which re-requests whatever currentPageNo holds.
        statusManager.addUiStatusConfig(4, R.layout.base_layout_empty_center, R.id.cons_no_data
        ) { _, _, _ -> reloadData() }

        statusManager.addUiStatusConfig(3, R.layout.base_layout_load_fail_center, R.id.tv_reload
        ) { _, _, _ -> reloadData() }

        statusManager.addUiStatusConfig(2, R.layout.base_layout_no_network_center, R.id.tv_reload
        ) { _, _, _ -> reloadData() }
    }

    override fun initView() {
        initRecycleView()
        registerAdapter()
        registerLiveData()
        initRefreshLayout(mBinding.refreshLayout)

        mBinding.tvGrabOrderTitle.getLeftIconBtnView().setOnClickListener { finish() }
        mBinding.tvGrabOrderTitle.getRightTextBtnView().setOnClickListener {
            // Confirming shows a loader and asks the model to clear the records. The UI is reset
            // only when cleanUpGrabOrderRecordResult fires.
            CommonSingleContentDialog().setDialogFragmentManager(supportFragmentManager, "确认清空抢单记录吗，清空后将会删除全部记录信息",
                0, 0,
                "不了","确认", object : CommonSingleContentDialog.DialogListener {
                    override fun onConfirmClicked(confirmBtnText: String) {
                        showLoading("努力清空中...")
                        mModel.cleanUpGrabOrderRecordList()
                    }
                }).show()
        }
    }

    private fun initRecycleView() {
        mBinding.rvGrabOrderRecord.layoutManager = LinearLayoutManager(this)
        val decoration = LinearDividerDecoration(false, resources.getColor(R.color.transparent))
        decoration.setStrokeWidth(DisplayUtil.dip2px(16))
        mBinding.rvGrabOrderRecord.addItemDecoration(decoration)
        mBinding.rvGrabOrderRecord.adapter = grabOrderRecordListAdapter

        // This same list instance becomes the adapter's items. The observers mutate it in place,
        // so each change must be followed by a notify call to reach the screen.
        grabOrderRecordList = ArrayList(10)
        grabOrderRecordListAdapter.items = grabOrderRecordList
    }

    private fun registerAdapter() {
        grabOrderRecordDelegate.mItemListener = object : GrabOrderRecordDelegate.RecyclerViewItemListener {
            override fun showOrderDetail(objId: String?) {

            }
        }
        grabOrderRecordListAdapter.register(GrabOrderRecord::class.java, grabOrderRecordDelegate)
    }

    private fun registerLiveData() {
        mModel.status.observe(this) {
            // 1 为加载中状态，不切换页面状态
            if (it == null || it == 1) return@observe
            // Any status other than null or 1 replaces the content with a state layout and hides
            // the clear button. The next query result shows the button again.
            statusManager.changeUiStatus(it)
            mBinding.tvGrabOrderTitle.getRightTextBtnView().gone()
        }

        mModel.grabOrderRecordQueryResult.observe(this) {
            hideLoading()
            refreshFinish()
            loadMoreFinish()
            // Load-more is re-enabled on every result and only switched off again below when the
            // last page arrives.
            mBinding.refreshLayout.setEnableLoadMore(true)
            mBinding.tvGrabOrderTitle.getRightTextBtnView().show()

            it?.let { page ->
                val temp = page.data
                if (temp == null || temp.isEmpty()) {
                    // An empty later page keeps the rows already shown; an empty page 1 clears
                    // the list and shows the empty state.
                    if (currentPageNo == 1) {
                        grabOrderRecordList.clear()
                        preRecordDate = null
                        grabOrderRecordListAdapter.notifyDataSetChanged()
                        statusManager.changeUiStatus(4)
                        mBinding.tvGrabOrderTitle.getRightTextBtnView().gone()
                    }
                    return@observe
                }

                // Captured before any clear. On page 1 it is not used, because that path calls
                // notifyDataSetChanged. For example, with 20 rows shown and a third page of 10, it
                // becomes notifyItemRangeInserted(20, 10).
                val insertPositionStart: Int = grabOrderRecordList.size
                // The clear is keyed on the server's currPage, while the notify choice below is
                // keyed on the local currentPageNo.
                if (page.currPage == null || page.currPage == 1) {
                    grabOrderRecordList.clear()
                    preRecordDate = null
                }
                page.data?.forEach { record ->
                    if (record.createTime != null && record.createTime!!.length >= 10) {
                        /**
                         * Only the first ten characters are kept, so records on the same day
                         * compare equal regardless of time.
                         */
                        currentRecordDate = record.createTime!!.substring(0, 10)
                    }

                    // 日期变化时在该条记录上显示日期
                    if (StringUtils.isNotEmpty(currentRecordDate) && preRecordDate != currentRecordDate) {
                        preRecordDate = currentRecordDate
                        record.showDate = true
                    } else {
                        record.showDate = false
                    }

                    grabOrderRecordList.add(record)
                }

                logInfo("currPage == ${page.currPage}   totalPage == ${page.totalPage}   isLastPage == ${page.currPage == page.totalPage}")
                // The last page is detected by equality alone. If both currPage and totalPage are
                // null, they compare equal and load-more is disabled.
                if (page.currPage == page.totalPage) {
                    logInfo("最后一页 data.size == ${page.data?.size}   insertPositionStart == $insertPositionStart")
                    mBinding.refreshLayout.setEnableLoadMore(false)
                    setNoMoreData(true)
                } else {
                    logInfo("不是最后一页")
                    setNoMoreData(false)
                }

                if (currentPageNo == 1) {
                    grabOrderRecordListAdapter.notifyDataSetChanged()
                } else {
                    grabOrderRecordListAdapter.notifyItemRangeInserted(
                        insertPositionStart,
                        page.data?.size ?: 0
                    )
                }
            }
                ?: run {
                    // A null result only shows the empty state when on page 1 with no rows.
                    // Otherwise the existing rows stay visible.
                    if (currentPageNo == 1 && grabOrderRecordListAdapter.items.isEmpty()) {
                        statusManager.changeUiStatus(4)
                        mBinding.tvGrabOrderTitle.getRightTextBtnView().gone()
                    }
                }
        }

        mModel.cleanUpGrabOrderRecordResult.observe(this) {
            hideLoading()
            // The list is cleared and the empty state shown whatever value the result carries.
            grabOrderRecordList.clear()
            grabOrderRecordListAdapter.notifyDataSetChanged()
            statusManager.changeUiStatus(4)
            mBinding.tvGrabOrderTitle.getRightTextBtnView().gone()
        }
    }

    override fun initData() {
        showLoading()
        mModel.queryGrabOrderRecordList(currentPageNo)
    }

    private fun reloadData() {
        // Status 6 is set before the query, which also shows the loading dialog. This path is
        // shared by retry, refresh and load-more.
        statusManager.changeUiStatus(6)
        initData()
    }

    private fun refreshFinish() {
        mBinding.refreshLayout.finishRefresh()
    }

    private fun loadMoreFinish() {
        mBinding.refreshLayout.finishLoadMore()
    }

    private fun setNoMoreData(noMoreData: Boolean) {
        mBinding.refreshLayout.setNoMoreData(noMoreData)
    }

    private fun initRefreshLayout(refreshLayout: SmartRefreshLayout) {
        //设置是否开启下拉刷新功能
        refreshLayout.setEnableRefresh(true)
        //设置是否开启上拉加载更多功能
        refreshLayout.setEnableLoadMore(false)
        //重置没有更多数据状态
        setNoMoreData(false)

        refreshLayout.setOnRefreshListener {
            setNoMoreData(false)
            // Resetting to page 1 makes the result replace the list and reset preRecordDate,
            // instead of appending.
            currentPageNo = 1
            reloadData()
        }
        refreshLayout.setOnLoadMoreListener {
            // The page number is advanced before the request. If that request fails, a retry from
            // the state layout requests the same advanced page.
            currentPageNo++
            reloadData()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_grab_order_record
    }
}
