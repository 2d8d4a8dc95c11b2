/*
 * Shows the temporary-business entries of one work order and lets the user answer them. initView
 * sets up the list, the item delegate and the LiveData observers, and initData asks
 * ServiceEngineModel for content type "2" entries of workId. The list observer refills the shared
 * temporaryBusinessList in place and keeps only items that have communication records. A
 * successful reply makes the activity call initData again, so the list reloads. Status codes from
 * OrderModel switch the status manager's overlay, and every overlay's reload button also calls
 * initData.
 */
package com.pelriria.server.ui.activity.engine

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.ui.recyclerview.LinearDividerDecoration
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.getModel
import com.pelriria.base.utils.logInfo
import com.pelriria.http.bean.WorkOrderTemporaryContent
import com.pelriria.http.bean.param.CommunicationSaveParam
import com.pelriria.http.bean.param.WorkOrderContentQuery
import com.pelriria.http.model.OrderModel
import com.pelriria.http.model.ServiceEngineModel
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivityTemporaryBusinessBinding
import com.pelriria.server.ui.adapter.engine.TemporaryBusinessDelegate
import com.pelriria.server.ui.dialog.SingleInputDialog
import qiu.niorgai.StatusBarCompat

/**
 * @determine 临时事务activity
 */
@Route(path = "/service_engine/temporary_business_activity")
class TemporaryBusinessActivity : BaseDataBindingActivity<ActivityTemporaryBusinessBinding, OrderModel>() {
    @JvmField
    var workId: String? = null

    /**
     * The adapter gets this list by reference in initRecycleView. It must be cleared and refilled
     * rather than replaced, or the adapter would keep the old list. Reading it before
     * initRecycleView runs throws.
     */
    private lateinit var temporaryBusinessList: MutableList<WorkOrderTemporaryContent>

    private val temporaryBusinessListAdapter = MultiTypeAdapter()
    private val temporaryBusinessDelegate by lazy { TemporaryBusinessDelegate() }

    override fun getLayoutId() = R.layout.activity_temporary_business

    override fun statusBindId() = R.id.include_empty

    /**
     * Lazy, so the model is obtained only when it is first used.
     */
    private val serviceEngineModel by lazy { getModel(ServiceEngineModel::class.java) }

    override fun initStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true)

        StatusBarCompat.changeToLightStatusBar(this)
    }

    /**
     * Each code maps to a centered layout whose tv_reload button re-runs initData. Code 4 uses the
     * empty layout, 3 the load-failure layout and 2 the no-network layout.
     */
    override fun initCustomerStatus() {
        super.initCustomerStatus()
        statusManager.addUiStatusConfig(
            4, R.layout.base_layout_empty_center, R.id.tv_reload
        ) { context, view, holder -> initData() }
        statusManager.addUiStatusConfig(
            3, R.layout.base_layout_load_fail_center, R.id.tv_reload
        ) { context, view, holder -> initData() }
        statusManager.addUiStatusConfig(
            2, R.layout.base_layout_no_network_center, R.id.tv_reload
        ) { context, view, holder -> initData() }
    }

    override fun initView() {
        mBinding.listener = this
        // initRecycleView runs before registerLivingData, so the observers always find
        // temporaryBusinessList initialised.
        initRecycleView()
        registerAdapter()
        registerLivingData()
        mBinding.apply {
            tvTemporaryBusinessTitle.getLeftIconBtnView().setOnClickListener { finish() }
            tvTemporaryBusinessTitle.getLeftTextBtnView().setOnClickListener { finish() }
        }
    }

    override fun initData() {
        logInfo("临时事务接口：   workId == $workId")
        // With no workId, no loading indicator is shown and nothing is requested.
        if (StringUtils.isNotEmpty(workId)) {
            showLoading()
            serviceEngineModel.queryTemporaryBusinessList(
                WorkOrderContentQuery(
                    contentType = "2",
                    workOrderId = workId,
                )
            )
        }
    }

    //--------------------------------- 初始化recycleView ---------------------------------
    private fun initRecycleView() {
        mBinding.rvTemporaryBusiness.layoutManager = LinearLayoutManager(this)
        val decoration: LinearDividerDecoration =
            LinearDividerDecoration(false, this.resources.getColor(R.color.transparent))
        // Leaves a transparent 15dp gap between cards.
        decoration.setStrokeWidth(DisplayUtil.dip2px(15))
        mBinding.rvTemporaryBusiness.addItemDecoration(decoration)
        mBinding.rvTemporaryBusiness.adapter = temporaryBusinessListAdapter
        temporaryBusinessList = ArrayList(10)
        temporaryBusinessListAdapter.items = temporaryBusinessList
    }

    //--------------------------------- 注册adapter ---------------------------------
    private fun registerAdapter() {

        // Both callbacks post the same kind of CommunicationSaveParam for this work order and
        // differ only in the content text.
        temporaryBusinessDelegate.mItemListener = object :
            TemporaryBusinessDelegate.RecyclerViewItemListener {
            // A quick reply sends the fixed finished_by_require string without asking for input.
            override fun onQuickReply(position: Int, contentId: String) {
                logInfo("-=-=-=-=-=--=-=-=-=-=--=-=-=-=-=--=-=-=-=-=- onQuickReply  workOrderContentId == $contentId")
                serviceEngineModel.commitTemporaryBusinessReply(
                    CommunicationSaveParam(
                        content = this@TemporaryBusinessActivity.resources.getString(R.string.finished_by_require),
                        contentType = "2",
                        contentId = contentId,
                        workOrderId = workId,
                    )
                )
            }

            // Opens an input dialog, and the reply is committed only when the user confirms.
            override fun onReply(position: Int, contentId: String) {
                SingleInputDialog().setDialogFragmentManager(
                    supportFragmentManager, object : SingleInputDialog.SingleInputListener {
                        override fun onConfirmed(inputContent: String) {
                            logInfo("-=-=-=-=-=--=-=-=-=-=--=-=-=-=-=--=-=-=-=-=- onReply  workOrderContentId == $contentId" +
                                        "  inputContent == $inputContent")
                            serviceEngineModel.commitTemporaryBusinessReply(
                                CommunicationSaveParam(
                                    content = inputContent,
                                    contentType = "2",
                                    contentId = contentId,
                                    workOrderId = workId,
                                )
                            )
                        }
                    }
                ).show()
            }
        }


        temporaryBusinessListAdapter.register(
            WorkOrderTemporaryContent::class.java,
            temporaryBusinessDelegate
        )

    }


    //--------------------------------- 注册 数据回调 ---------------------------------
    private fun registerLivingData() {
        // Null and code 1 are ignored. Every other code is passed to the status manager.
        mModel.status.observe(this, { integer ->
            if (integer != null) {
                if (integer == 1) {
                    return@observe
                }
                statusManager.changeUiStatus(integer)
            }
        })

        //数据结果
        serviceEngineModel.temporaryBusinessList.observe(this, { workOrders ->
            hideLoading()
            // The list is cleared before filtering, so a reload never duplicates items.
            temporaryBusinessList.clear()
            if (CollectionUtils.isNotEmpty(workOrders)) {
              // Only orders with a non-empty contentCommunicationVos are kept. For example, 3
              // returned orders with one empty shows 2 cards. If all 3 are empty, nothing is shown
              // and status 4 is set.
              workOrders?.forEach { item ->
                  if(CollectionUtils.isNotEmpty(item.contentCommunicationVos)){
                      temporaryBusinessList.add(item)
                  }
              }
                if (CollectionUtils.isEmpty(temporaryBusinessList)) {
                    statusManager.changeUiStatus(4)
                }
            } else {
                // A null or empty response also shows the empty state.
                statusManager.changeUiStatus(4)
            }
            // The whole list is refreshed because the items were changed in place.
            temporaryBusinessListAdapter.notifyDataSetChanged()
        })

        //回复结果
        serviceEngineModel.temporaryBusinessReplyResult.observe(this, {
            // Only a successful reply reloads the list. A failed one leaves it unchanged.
            if (it) {
                initData()
            }
        })
    }
}
