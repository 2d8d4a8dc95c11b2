/*
 * Shows a work order's temporary business items in a list and lets the user reply to each one.
 * When the page becomes visible, or when the host activity sends a "TASK_COMMIT_PREVIOUS_NEXT"
 * event while the page is shown, it asks ServiceEngineModel for the list. It only asks if the
 * activity's moduleId has changed since the last request. The model's LiveData results are
 * filtered into one shared list that the adapter displays. Each reply is posted through the same
 * model, and a successful reply triggers a new query.
 */
package com.pelriria.server.ui.fragment.engine

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.pelriria.base.ui.fragment.BaseDataBindingFragment
import com.pelriria.base.ui.recyclerview.LinearDividerDecoration
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.getModel
import com.pelriria.http.bean.WorkOrderTemporaryContent
import com.pelriria.http.bean.param.CommunicationSaveParam
import com.pelriria.http.bean.param.WorkOrderContentQuery
import com.pelriria.http.model.ServiceEngineModel
import com.pelriria.server.R
import com.pelriria.server.databinding.FragmentTemporaryBusinessBinding
import com.pelriria.server.ui.activity.engine.TaskCommitActivity
import com.pelriria.server.ui.adapter.engine.TemporaryBusinessDelegate
import com.pelriria.server.ui.dialog.SingleInputDialog
import com.pelriria.server.utils.toast.ToastUtil

//临时事务
@Route(path = "/service_engine/temporary_business")
class TemporaryBusinessFragment : BaseDataBindingFragment<FragmentTemporaryBusinessBinding>() {

    /**
     * Holds the moduleId of the last request. It starts null, and initData compares against it to
     * skip requests for the same module.
     */
    private var lastRequestModuleId: String? = null

    private lateinit var temporaryBusinessList: MutableList<WorkOrderTemporaryContent>
    private val temporaryBusinessListAdapter = MultiTypeAdapter()
    private val temporaryBusinessDelegate by lazy { TemporaryBusinessDelegate() }

    /**
     * Set true in loadWhenVisible and false in onPause. It means only the page currently on screen
     * reacts to the bus event.
     */
    private var currentPageIsVisible = false

    private val serviceEngineModel by lazy {
        getModel(
            ServiceEngineModel::class.java
        )
    }

    override val fragmentLayoutId: Int
        get() = R.layout.fragment_temporary_business

    override fun initView() {
        initRecycleView()
        registerAdapter()
        registerLivingData()

        // Reload when the task page switches, but only for the page currently shown
        LiveDataBus.getInstance().with("TASK_COMMIT_PREVIOUS_NEXT", String::class.java)
            .observe(this, Observer { refresh ->
                if (currentPageIsVisible) {
                    initData()
                }
            })
    }

    override fun onPause() {
        super.onPause()
        currentPageIsVisible = false
    }

    override fun loadWhenVisible() {
        super.loadWhenVisible()
        currentPageIsVisible = true
        initData()
    }

    private fun initData() {
        // For example, if the first load used moduleId "A" and a switch event arrives while the
        // moduleId is still "A", nothing happens. If the moduleId is now "B", the loading view is
        // shown and a new query is sent.
        if (!StringUtils.equals((activity as TaskCommitActivity).moduleId, lastRequestModuleId)) {
            showLoading()
            lastRequestModuleId = (activity as TaskCommitActivity).moduleId
            reloadData()
        }
    }

    /**
     * Skips the moduleId check, so it always queries. This lets a successful reply refresh the
     * list for the same module.
     */
    private fun reloadData() {
        serviceEngineModel.queryTemporaryBusinessList(
            WorkOrderContentQuery(
                contentType = "2",
                workOrderId = (activity as TaskCommitActivity).workId
            )
        )
    }

    private fun initRecycleView() {
        mBinding.rvTemporaryBusiness.layoutManager = LinearLayoutManager(activity)
        val itemDeco = LinearDividerDecoration(
            false, resources.getColor(R.color.color_E5EAED)
        )
        itemDeco.setStrokeWidth(DisplayUtil.dip2px(15))
        mBinding.rvTemporaryBusiness.addItemDecoration(itemDeco)
        mBinding.rvTemporaryBusiness.adapter = temporaryBusinessListAdapter

        // This lateinit list must be created here, before registerLivingData's observer can run,
        // because initView calls these methods in that order.
        temporaryBusinessList = ArrayList<WorkOrderTemporaryContent>(10)

        // The adapter holds this same list instance. The observer edits it in place and then calls
        // notifyDataSetChanged instead of handing the adapter a new list.
        temporaryBusinessListAdapter.items = temporaryBusinessList
    }

    private fun registerAdapter() {
        // The listener has to be set on the delegate, and the delegate registered, before items
        // are bound.
        temporaryBusinessDelegate.mItemListener = object : TemporaryBusinessDelegate.RecyclerViewItemListener {
            // A quick reply posts the fixed string resource as its content and does not open a
            // dialog.
            override fun onQuickReply(position: Int, contentId: String) {
                serviceEngineModel.commitTemporaryBusinessReply(
                    CommunicationSaveParam(
                        content = resources.getString(R.string.finished_by_require),
                        contentType = "2",
                        contentId = contentId,
                        workOrderId = (activity as TaskCommitActivity).workId
                    )
                )
            }

            override fun onReply(position: Int, contentId: String) {
                // The typed text is posted only when the dialog confirms. If the dialog is
                // dismissed, nothing is sent.
                SingleInputDialog().setDialogFragmentManager(
                    childFragmentManager,
                    object : SingleInputDialog.SingleInputListener {
                        override fun onConfirmed(inputContent: String) {
                            serviceEngineModel.commitTemporaryBusinessReply(
                                CommunicationSaveParam(
                                    content = inputContent,
                                    contentType = "2",
                                    contentId = contentId,
                                    workOrderId = (activity as TaskCommitActivity).workId
                                )
                            )
                        }

                    }).show()
            }
        }

        temporaryBusinessListAdapter.register(
            WorkOrderTemporaryContent::class.java,
            temporaryBusinessDelegate
        )
    }

    private fun registerLivingData() {
        serviceEngineModel.temporaryBusinessList.observe(this) { dataList ->
            hideLoading()
            // The list is cleared first, so a null or empty result leaves the list empty.
            temporaryBusinessList.clear()
            if (CollectionUtils.isNotEmpty(dataList)) {
                // Only keep items that already have communication records
                dataList?.forEach { workOrderTemporaryContent ->
                    if (CollectionUtils.isNotEmpty(workOrderTemporaryContent.contentCommunicationVos)) {
                        temporaryBusinessList.add(workOrderTemporaryContent)
                    }
                }
                // This toast appears only when the server returned items but none had
                // communication records. A null or empty response shows no toast.
                if (CollectionUtils.isEmpty(temporaryBusinessList)) {
                    ToastUtil.showToast("临时事务暂无数据")
                }
            }
            temporaryBusinessListAdapter.notifyDataSetChanged()
        }

        serviceEngineModel.temporaryBusinessReplyResult.observe(this) { isSuccess ->
            if (isSuccess) {
                // Only a success re-queries, and no loading view is shown for it. A failed reply
                // leaves the list as it is.
                reloadData()
            }
        }
    }

}
