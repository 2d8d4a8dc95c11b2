/*
 * Loads the cycle-service contents for the host TaskCommitActivity's current moduleId and workId,
 * and shows them in a list with unfinished items first and finished items after. User actions in
 * the list go through the delegate listener to the two models: submitting feedback, uploading
 * comparison photos and deleting a photo group. Each model's LiveData result comes back through
 * the observers set in registerLivingData, which either reload the list or update one row. Fields
 * such as inChangeServiceObjId, the deleting positions and the upload counters carry state from a
 * request to its result, so a request must be made before its result arrives.
 */
package com.pelriria.server.ui.fragment.engine

import android.util.Log
import android.widget.TextView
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
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.base.widget.dialog.PictureSelectDialog
import com.pelriria.http.bean.ModuleBean
import com.pelriria.http.bean.WorkOrderComparisonBean
import com.pelriria.http.bean.WorkOrderContentBean
import com.pelriria.http.bean.param.CycleServiceFeedbackParam
import com.pelriria.http.bean.param.QueryWorkOrderComparison
import com.pelriria.http.bean.param.SaveComparisonDto
import com.pelriria.http.model.CommonModel
import com.pelriria.http.model.ServiceEngineModel
import com.pelriria.http.model.previousNextPosition
import com.pelriria.http.model.serviceModuleList
import com.pelriria.server.R
import com.pelriria.server.databinding.FragmentCycleServiceBinding
import com.pelriria.server.ui.activity.engine.TaskCommitActivity
import com.pelriria.server.ui.adapter.engine.CycleServiceDelegate
import com.pelriria.server.ui.dialog.CycleServiceFeedbackDialog

/**
 * 循环服务
 */
@Route(path = "/service_engine/cycle_service")
class CycleServiceFragment : BaseDataBindingFragment<FragmentCycleServiceBinding>() {
    /**
     * Module id of the last list request; initData compares against it so that returning to the
     * page or a bus notice reloads only when the activity's moduleId has changed.
     */
    private var lastRequestModuleId: String? = null
    private val cycleServiceListAdapter = MultiTypeAdapter()
    private val cycleServiceDelegate by lazy { CycleServiceDelegate() }
    /**
     * The same list instance is given to the adapter as its items, so every clear or add here
     * changes what the RecyclerView shows until the adapter is notified.
     */
    internal lateinit var cycleServiceList: MutableList<WorkOrderContentBean>
    internal val serviceEngineModel: ServiceEngineModel by lazy { getModel(ServiceEngineModel::class.java) }
    internal val commonModel: CommonModel by lazy { getModel(CommonModel::class.java) }
    private var pictureSelectDialog: PictureSelectDialog? = null

    //图片删除位置
    private var deletingItemPosition = -1
    /**
     * A value of -1 in either position means no deletion is pending; the delete result observer
     * acts only when both are 0 or more.
     */
    private var deletingPhotoListPosition = -1

    override val fragmentLayoutId: Int = R.layout.fragment_cycle_service

    /**
     * initRecycleView must run before registerLivingData and initData, because the observers and
     * the list request use cycleServiceList, which is assigned there.
     */
    override fun initView() {
        mBinding.tvCycleServiceTopTip.gone()
        initRecycleView()
        registerAdapter()
        registerLivingData()
        initData()
        //订阅上一个下一个模块时界面刷新通知
        LiveDataBus.getInstance()
            .with("TASK_COMMIT_PREVIOUS_NEXT", String::class.java)
            .observe(this) {
                // Posted when the activity moves to the previous or next module; initData then
                // reloads only if the moduleId differs from the last one requested.
                initData()
            }
        mBinding.includeEmptyFragment.findViewById<TextView>(R.id.tv_reload).setOnClickListener {
            reloadData()
        }
    }

    override fun onPause() {
        super.onPause()
        currentPageIsVisible = false
    }

    //当前fragment是否展示
    private var currentPageIsVisible: Boolean = false
    /**
     * Any picture dialog callback sets dismissDialog, so the dialog left open is closed the next
     * time this page becomes visible, before the module check in initData.
     */
    override fun loadWhenVisible() {
        super.loadWhenVisible()
        currentPageIsVisible = true
        if (dismissDialog) {
            dismissDialog = false
            pictureSelectDialog?.dismiss()
        }
        initData()
    }

    /**
     * Clearing inChangeServiceObjId here means a reload started from here refreshes the whole list
     * and scrolls to the top, instead of updating a single row.
     */
    private fun initData() {
        inChangeServiceObjId = null
        if (!StringUtils.equals((activity as TaskCommitActivity).moduleId, lastRequestModuleId)) {
            lastRequestModuleId = (activity as TaskCommitActivity).moduleId
            reloadData()
        }
    }

    /**
     * The request returns nothing directly; the result arrives through the
     * serviceEngineModel.cycleServiceList observer, which also hides this loading view.
     */
    private fun reloadData() {
        showLoading()
        val queryWorkOrderComparison = QueryWorkOrderComparison(
            contentType = "1",//循环
            moduleId = (activity as TaskCommitActivity).moduleId,
            workOrderId = (activity as TaskCommitActivity).workId//工单号
        )
        serviceEngineModel.queryCycleServiceList(queryWorkOrderComparison)
    }

    private fun initRecycleView() {
        mBinding.rvCycleService.layoutManager = LinearLayoutManager(activity)
        val linearDividerDecoration =
            LinearDividerDecoration(false, resources.getColor(R.color.color_E5EAED))
        linearDividerDecoration.setStrokeWidth(DisplayUtil.dip2px(15))//高度
        mBinding.rvCycleService.addItemDecoration(linearDividerDecoration)
        mBinding.rvCycleService.adapter = cycleServiceListAdapter
        cycleServiceList = ArrayList(10)
        cycleServiceListAdapter.items = cycleServiceList
    }

    private fun registerAdapter() {
        // Callbacks from the row delegate; each starts a model request whose result is handled in
        // registerLivingData.
        cycleServiceDelegate.mItemListener = object : CycleServiceDelegate.RecyclerViewItemListener {
            override fun onFeedback(position: Int, objId: String?) {
                // Kept so that, once the feedback reload arrives, only the row with this objId is
                // notified.
                inChangeServiceObjId = objId
                val feedbackDialog = CycleServiceFeedbackDialog()
                feedbackDialog.setDialogFragmentManager(childFragmentManager,  object :CycleServiceFeedbackDialog.FeedbackCommitListener {
                    override fun onConfirmed(finishStatus: String, feedbackContent: String) {
                        // Uses the position captured when the row was clicked to look up the objId
                        // in cycleServiceList at confirm time.
                        serviceEngineModel.commitCycleServiceFeedback(
                            CycleServiceFeedbackParam(feedbackContent,"",finishStatus,cycleServiceList[position].objId)
                        )
                    }

                }).show()
            }

            override fun onUploadComparisonPhoto(position: Int, item: WorkOrderContentBean) {
                val pictureDialog = PictureSelectDialog()
                pictureSelectDialog =
                    pictureDialog.setDialogFragmentManager(childFragmentManager, imageMaxSelectNum = 8, pictureTypeListener = object:PictureSelectDialog.PictureTypeListener{
                        override fun uploadSelectedPicture(path: String) {
                            dismissDialog = true
                        }

                        // Photos are sent one request per path, and pathList.size is stored in
                        // pictureNumber so the upload-result observer can tell when the last one
                        // has finished.
                        override fun uploadSelectedPictures(pathList: MutableList<String>, dialog: PictureSelectDialog) {
                            dismissDialog = true
                            // Example: if the last photo group's first orderNum is "3", then
                            // orderNum is 4, orderOffon is true and orderNumType is 4; with no
                            // groups it is 1 and orderOffon is false.
                            orderNum = obtainNewOrderNum(item) + 1
                            orderOffon = orderNum != 1
                            orderNumType = orderNum
                            showLoading(resources.getString(R.string.uploading_tip))
                            Log.e("item",item.toString())
                            pictureNumber=pathList.size
                            for (i in pathList.indices) {
                                // Paths are paired: ints gives the slot inside a pair (0 or 1),
                                // and i1 gives the pair index. For four paths and orderNumType 4
                                // this yields (slot 0, 4), (1, 4), (0, 5) and (1, 5).
                                val ints = i%2
                                val i1 = i/2
                                if (orderOffon){
                                    orderNum = i1+orderNumType
                                }else{
                                    orderNum=i1+1
                                }
                                Log.e("quyu",orderNum.toString())
                                commonModel.uploadComparisonPhotos(
                                    pathList[i],
                                    SaveComparisonDto(
                                        (activity as TaskCommitActivity).workId, item.objId, item.moduleId,
                                        "1",ints.toString(),
                                        orderNum.toString(), (activity as TaskCommitActivity).workId
                                    )
                                )
                            }

                        }

                        override fun onCancel() {
                            dismissDialog = true
                        }

                    })
                pictureSelectDialog?.show()
            }

            // Deletes a whole photo group, not a single photo; the bounds checks ignore positions
            // that no longer exist in the list or in comparisonVos.
            override fun onDeleteComparisonPhoto(
                position: Int,
                photoListPosition: Int
            ) {
                if (cycleServiceList.size > position) {
                    val item = cycleServiceList[position]
                    if (CollectionUtils.isNotEmpty(item.comparisonVos)) {
                        if (item.comparisonVos!!.size > photoListPosition) {
                            val workOrderComparisonBeans =
                                item.comparisonVos!![photoListPosition]
                            val workOrderComparisonBeanIds = ArrayList<String>()
                            for (bean in workOrderComparisonBeans) {
                                if (StringUtils.isNotEmpty(bean.objId)) {
                                    workOrderComparisonBeanIds.add(bean.objId ?: "")
                                }
                            }
                            // Beans with empty objIds are skipped, and if none remain no request
                            // is sent and the deleting positions stay unchanged.
                            if (workOrderComparisonBeanIds.size > 0) {
                                deletingItemPosition = position
                                deletingPhotoListPosition = photoListPosition
                                showLoading()
                                commonModel.deleteComparisonPhoto(workOrderComparisonBeanIds,false)
                            }
                        }
                    }
                }
            }
        }
        cycleServiceListAdapter.register(WorkOrderContentBean::class.java, cycleServiceDelegate)
    }

    //上传图片的序号
    private var orderNum:Int=1
    private var pictureNumber = 0
    private var dismissDialog:Boolean=false
    private var orderNumType = 0//上一个序号
    private var orderOffon = false//用于对比序号
    /**
     * Reads orderNum from the first bean of the last group in comparisonVos and returns it as an
     * int. It returns 0 if there are no groups, if the last group is empty, or if an exception is
     * thrown while reading it.
     */
    private fun obtainNewOrderNum(item: WorkOrderContentBean): Int{
        var num = 0
        if (CollectionUtils.isEmpty(item.comparisonVos)){
            num = 0
        }else{
            try {
                val workOrderComparisonBeans: List<WorkOrderComparisonBean> =
                    item.comparisonVos!![item.comparisonVos!!.size - 1]
                if (!CollectionUtils.isEmpty(workOrderComparisonBeans)) {
                    val orderNum = workOrderComparisonBeans[0].orderNum
                    num = StringUtils.toInt(orderNum)
                }
            } catch (e: java.lang.Exception) {
            }
        }
        return num
    }
    private var unfinishedCount = 0
    private var inChangeServiceObjId: String? = null
    /**
     * Scratch lists that parseCycleServiceList refills on each result to reorder cycleServiceList.
     */
    private val unfinishedCycleServiceList = ArrayList<WorkOrderContentBean>()
    private val finishedCycleServiceList = ArrayList<WorkOrderContentBean>()
    private fun registerLivingData() {
        // Each list result replaces the whole list. It also drops any pending delete positions, so
        // a delete result that arrives after a reload removes nothing.
        serviceEngineModel.cycleServiceList.observe(this, Observer {
            hideLoading()
            cycleServiceList.clear()
            cycleServiceListAdapter.notifyDataSetChanged()
            deletingItemPosition = -1
            deletingPhotoListPosition = -1
            if (CollectionUtils.isNotEmpty(it)) {
                cycleServiceList.addAll(it)
                mBinding.includeEmptyFragment.gone()
            } else {
                mBinding.includeEmptyFragment.show()
            }
            // Reorders the items before any notify below, so the positions the adapter uses match
            // the sorted order.
            parseCycleServiceList()
            // Null means a full reload, so the list is redrawn and scrolled to the top. Otherwise
            // the row whose objId was just given feedback is found after sorting and only that row
            // is redrawn; if it is not found, the whole list is redrawn.
            if (inChangeServiceObjId == null) {
                cycleServiceListAdapter.notifyDataSetChanged()
                mBinding.rvCycleService.post {
                    mBinding.rvCycleService.scrollToPosition(0)
                }
            } else {
                val changePosition = obtainInChangeServicePosition()
                inChangeServiceObjId = null
                if (changePosition >= 0) {
                    cycleServiceListAdapter.notifyItemChanged(changePosition)
                } else {
                    cycleServiceListAdapter.notifyDataSetChanged()
                }
            }
        })
        // On success the module's finishSize at the activity's shared previousNextPosition is
        // raised by one (a null value becomes 1) before the list is reloaded.
        serviceEngineModel.cycleServiceFeedbackResult.observe(this, Observer {
            if (it) {
                val bean: ModuleBean =
                    serviceModuleList[previousNextPosition]
                if (bean.finishSize == null) {
                    bean.finishSize = 1
                } else {
                    bean.finishSize = bean.finishSize!! + 1
                }
                reloadData()
            }
        })
        // Captured counter of upload results. When it reaches pictureNumber, the list is reloaded
        // once and the counter is reset for the next batch.
        var pictureOffon = 0
        commonModel.multiFilesUploadResult.observe(this,Observer{
            pictureOffon +=1
            if (pictureOffon==pictureNumber){
                hideLoading()
                reloadData()
                pictureOffon = 0
            }
        })

        //图片删除
        commonModel.cycleServicePhotoDeleteResult.observe(this,Observer{
            hideLoading()
            if (it) {
                // Removing the group locally avoids a reload. The cast requires comparisonVos to
                // be an ArrayList at runtime, or it throws.
                if (deletingItemPosition >= 0 && deletingPhotoListPosition >= 0 && cycleServiceList.size > 0) {
                    val photoGroups: List<List<WorkOrderComparisonBean>> =
                        cycleServiceList[deletingItemPosition].comparisonVos!!
                    (photoGroups as ArrayList<List<WorkOrderComparisonBean>>).removeAt(deletingPhotoListPosition)
                    cycleServiceListAdapter.notifyItemChanged(deletingItemPosition)
                    deletingItemPosition = -1
                    deletingPhotoListPosition = -1
                }
            }
        })
    }

    /**
     * Items with finishStatus "1" or "2" count as finished; any other value, including null,
     * counts as unfinished. The relative order inside each group is kept.
     */
    private fun parseCycleServiceList() {
        unfinishedCount = 0
        unfinishedCycleServiceList.clear()
        finishedCycleServiceList.clear()
        for (item in cycleServiceList) {
            if ("1" == item.finishStatus
                || "2" == item.finishStatus
            ) {
                finishedCycleServiceList.add(item)
            } else {
                unfinishedCount++
                unfinishedCycleServiceList.add(item)
            }
        }
        cycleServiceList.clear()
        cycleServiceList.addAll(unfinishedCycleServiceList)
        cycleServiceList.addAll(finishedCycleServiceList)
        // Posts the unfinished count on the bus so other listeners can show it.
        LiveDataBus.getInstance()
            .with(
                "UNFINISHED_CYCLE_SERVICE_COUNT",
                Int::class.javaPrimitiveType
            )
            .postValue(unfinishedCount)
    }

    /**
     * Returns the first index whose non-null objId equals inChangeServiceObjId, or -1 if there is
     * none.
     */
    private fun obtainInChangeServicePosition(): Int {
        var changePosition = -1
        for (i in cycleServiceList.indices) {
            val item: WorkOrderContentBean = cycleServiceList[i]
            if (item.objId != null && item.objId == inChangeServiceObjId) {
                changePosition = i
                break
            }
        }
        return changePosition
    }

    override fun onDestroyView() {
        // Closes any picture dialog still open when the view is destroyed. Exceptions from dismiss
        // are ignored so that super.onDestroyView still runs.
        try {
            if (pictureSelectDialog != null) {
                pictureSelectDialog!!.dismiss()
                pictureSelectDialog = null
            }
        } catch (e: java.lang.Exception) {
        }
        super.onDestroyView()
    }

}
