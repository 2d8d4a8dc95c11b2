/*
 * Shows one module's daily maintenance tasks in two lists and sends finished or selected tasks to
 * ServiceEngineModel. Pending or selected tasks go in the left list and the rest go in the right
 * list. initData asks the model for the module's content, and the dailyContentList observer
 * refills moduleTagList, marks finished tasks as committed and splits it into the two lists.
 * Selection changes come from LiveDataBus events and the select-all controls, which keep
 * selectedItemCount and the button style in step. commitServiceTask runs on a commit click, in
 * onPause and on the previous/next bus event. Its result observer either adds the sent count to
 * the module's finishSize and reloads, or clears hasCommitted on the sent tasks so they can be
 * sent again.
 */
package com.pelriria.server.ui.fragment.engine

import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.ui.fragment.BaseDataBindingFragment
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.getModel
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.http.bean.ModuleTagBean
import com.pelriria.http.bean.WorkOrderContentBean
import com.pelriria.http.bean.param.QueryWorkOrderComparison
import com.pelriria.http.model.ServiceEngineModel
import com.pelriria.http.model.previousNextPosition
import com.pelriria.http.model.serviceModuleList
import com.pelriria.server.R
import com.pelriria.server.databinding.FragmentDailyServiceBinding
import com.pelriria.server.ui.activity.engine.TaskCommitActivity
import com.pelriria.server.ui.adapter.engine.DailyServiceFinishedDelegate
import com.pelriria.server.ui.adapter.engine.DailyServiceTaskDelegate

@Route(path = "/service_engine/daily_service")
class DailyServiceFragment : BaseDataBindingFragment<FragmentDailyServiceBinding>() {

    /**
     * Module id of the last query; initData compares it with the activity's moduleId to skip
     * repeated requests for the same module.
     */
    private var lastRequestModuleId: String? = null
    /**
     * Set to true after a successful commit and back to false when the next list arrives, so
     * initData reloads even when the module has not changed.
     */
    private var serviceCommitStatus: Boolean = false
    /**
     * Index into serviceModuleList taken when a list arrives; it is reset to -1 once the finish
     * size has been synced, and syncCurrentModuleFinishSize ignores values that are out of range.
     */
    private var commitTaskModulePosition = -1
    /**
     * Full task data from the model; the left and right wrappers share its WorkOrderContentBean
     * objects, so hasSelected set on left items is seen here by commitServiceTask.
     */
    private val moduleTagList: ArrayList<ModuleTagBean> = ArrayList()
    private lateinit var leftModuleTagList: ArrayList<ModuleTagBean>
    private val moduleTagListAdapter: MultiTypeAdapter = MultiTypeAdapter()
    private val dailyServiceTaskDelegate by lazy { DailyServiceTaskDelegate() }
    private lateinit var rightModuleTagList: ArrayList<ModuleTagBean>
    /**
     * Number of tasks in the right list; added to selectedItemCount for the finished counter.
     */
    private var rightListContentCount = 0
    private val moduleTagFinishedListAdapter: MultiTypeAdapter = MultiTypeAdapter()
    private val dailyServiceFinishedDelegate by lazy { DailyServiceFinishedDelegate() }
    private val serviceEngineModel by lazy { getModel(ServiceEngineModel::class.java) }
    /**
     * Ids sent in the current commit request, kept until its result so success can add their count
     * and failure can reset their hasCommitted flags.
     */
    private val committingServiceTaskObjIdList = ArrayList<String>()
    private var selectedItemCount = 0
    private var hasAllSelected = false
    /**
     * True between loadWhenVisible and onPause; gates the reloads that follow a commit.
     */
    private var currentPageIsVisible: Boolean = false
    /**
     * Marks a commit started by the previous/next event, so a reload still happens when that
     * commit fails or has nothing to send; it is cleared after each such outcome.
     */
    private var commitInvokedByPreNextOperation: Boolean = false

    override fun initView() {
        mBinding.listener = this@DailyServiceFragment
        changeBtnStyleBySelectedStatus()
        resetSelectedCount()
        // Both lists and adapters must exist before initData and the observers run, because
        // splitLeftAndRightListData uses the lateinit lists.
        initLeftRecycleView()
        initRightRecycleView()
        registerAdapter()
        registerLivingData()
        mBinding.tvCommitBtn.isEnabled = false
        initData()
        // Rebuilds both lists from the current moduleTagList without a new request.
        LiveDataBus.getInstance().with("UPDATE_DAILY_SERVICE_LIST", String::class.java).observe(this, Observer {
            splitLeftAndRightListData()
        })
        LiveDataBus.getInstance().with("TASK_COMMIT_PREVIOUS_NEXT", String::class.java).observe(this,Observer{
            //提交上一页、下一页按钮流程的任务请求
            if (currentPageIsVisible) {
                commitInvokedByPreNextOperation = true
                commitServiceTask()
            }
        })
        // A true event adds one selection. A false event with more than one selected removes one
        // and turns select-all off. A false event at one or zero goes through
        // changeLeftListSelectStatus, which clears every left item's flags and sets the count to
        // 0; for example, 3 selected and one unselected gives 2.
        LiveDataBus.getInstance().with("DAILY_SERVICE_TASK_SELECT_STATUS_CHANGED", Boolean::class.java)
            .observe(this, Observer {
                if (it) {
                    selectedItemCount++
                    resetSelectedCount()
                } else {
                    if (selectedItemCount > 1) {
                        selectedItemCount--
                        hasAllSelected = false
                        changeBtnStyleBySelectedStatus()
                        resetSelectedCount()
                    } else {
                        hasAllSelected = false
                        changeLeftListSelectStatus()
                    }
                }
            })
    }

    /**
     * 根据按钮选择状态，设置按钮样式
     */
    private fun changeBtnStyleBySelectedStatus() {
        // The select-all state alone chooses the color and enables the commit button, so the
        // button can be clicked only while select-all is on.
        val color = if (hasAllSelected) resources.getColor(R.color.color_00EB82) else resources.getColor(R.color.color_DBDBDB)
        mBinding.ivSelectAll.background =
            GradientDrawableBuilder(color)
                .shape(GradientDrawable.OVAL)
                .cornerRadius(DisplayUtil.dip2px(9))
                .build()
        mBinding.tvCommitBtn.isEnabled = hasAllSelected
        mBinding.tvCommitBtn.background =
            GradientDrawableBuilder(color)
                .shape(GradientDrawable.RECTANGLE)
                .cornerRadius(DisplayUtil.dip2px(7.5f))
                .build()
    }

    override fun onPause() {
        super.onPause()
        // Cleared before committing so the result observer does not reload a page that is no
        // longer shown.
        currentPageIsVisible = false
        commitServiceTask()
    }

    override fun loadWhenVisible() {
        super.loadWhenVisible()
        currentPageIsVisible = true
        // Reloads only when initData's module-change or commit condition holds.
        initData()
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.iv_select_all, R.id.ll_select_all, R.id.tv_select_all, R.id.tv_selected_count ->{
                // With no left items the select-all toggle is ignored.
                if (CollectionUtils.isNotEmpty(leftModuleTagList)) {
                    hasAllSelected = !hasAllSelected
                    changeLeftListSelectStatus()
                }
            }
            R.id.tv_commit_btn -> commitServiceTask()
            else -> {
            }
        }
    }

    /**
     * 进入每日保养的时候，初始化数据
     */
    private fun initData() {
        //每次从 任务提交页面 点击每日保养Tab的时候，只在第一次点击、不同的模块切换或者刚刚完成任务提交的时候才去请求数据
        val taskCommitActivity = (activity as TaskCommitActivity)
        // Counters and button style are reset before the request, so the page shows zero while
        // loading.
        if (!StringUtils.equals(taskCommitActivity.moduleId, lastRequestModuleId) || serviceCommitStatus) {
            hasAllSelected = false
            selectedItemCount = 0
            rightListContentCount = 0
            changeBtnStyleBySelectedStatus()
            resetSelectedCount()
            lastRequestModuleId = taskCommitActivity.moduleId
            showLoading()
            val queryWorkOrderComparison =
                QueryWorkOrderComparison("0", taskCommitActivity.moduleId, workOrderId = taskCommitActivity.workId)
            serviceEngineModel
                .queryDailyContentList(queryWorkOrderComparison)
        }
    }

    private fun initLeftRecycleView() {
        val layoutManager = LinearLayoutManager(activity)
        mBinding.rvServiceTask.layoutManager = layoutManager
        mBinding.rvServiceTask.adapter = moduleTagListAdapter
        // The list instance stays fixed inside the adapter; splitLeftAndRightListData clears and
        // refills it instead of replacing it.
        leftModuleTagList = ArrayList(10)
        moduleTagListAdapter.items = leftModuleTagList
    }

    private fun initRightRecycleView() {
        mBinding.rvServiceTaskFinished.layoutManager = LinearLayoutManager(activity)
        mBinding.rvServiceTaskFinished.adapter = moduleTagFinishedListAdapter
        rightModuleTagList = ArrayList(10)
        moduleTagFinishedListAdapter.items = rightModuleTagList
    }

    private fun registerAdapter() {
        moduleTagListAdapter.register(dailyServiceTaskDelegate)
        moduleTagFinishedListAdapter.register(dailyServiceFinishedDelegate)
    }

    /**
     * 注册LiveData监听者
     */
    private fun registerLivingData() {
        serviceEngineModel.dailyContentList.observe(this, Observer {
            hideLoading()
            // Records the module position current when this list arrives; a later successful
            // commit credits that module.
            commitTaskModulePosition = previousNextPosition
            // The reload caused by the last commit is done, so further initData calls for the same
            // module are skipped again.
            serviceCommitStatus = false
            moduleTagList.clear()
            if (!it.isNullOrEmpty()) {
                moduleTagList.addAll(it)
                mBinding.llServiceTaskEmpty.gone()
                mBinding.llServiceTaskFinishedEmpty.gone()
                mBinding.rvServiceTask.show()
                mBinding.rvServiceTaskFinished.show()
            } else {
                mBinding.llServiceTaskEmpty.show()
                mBinding.llServiceTaskFinishedEmpty.show()
                mBinding.rvServiceTask.gone()
                mBinding.rvServiceTaskFinished.gone()
            }
            // Marking committed tasks must come before the split so that commitServiceTask later
            // skips tasks that are already finished.
            checkTaskCommitStatus()
            splitLeftAndRightListData()
        })
        serviceEngineModel.commitDailyServiceResult.observe(this, Observer {
            // A non-null result is treated as success.
            if(it != null){
                serviceCommitStatus = true
                syncCurrentModuleFinishSize()
                if(currentPageIsVisible){
                    initData()
                }
            }else{
                // The tasks of a failed commit may be sent again.
                moduleTagList.forEach { tag -> tag.contentList?.forEach { if (it.objId in committingServiceTaskObjIdList) it.hasCommitted = false } }
                if (currentPageIsVisible && commitInvokedByPreNextOperation) initData()
            }
            commitInvokedByPreNextOperation = false
        })
    }

    /**
     * 任务提交成功，更新当前模块的任务完成个数
     */
    private fun syncCurrentModuleFinishSize() {
        // Worked example: a finishSize of null with 3 sent ids becomes 3, and a finishSize of 2
        // becomes 5.
        if(commitTaskModulePosition < 0 || commitTaskModulePosition >= serviceModuleList.size) return
        val currentServiceModule = serviceModuleList[commitTaskModulePosition]
        if(currentServiceModule.finishSize == null){
            currentServiceModule.finishSize = committingServiceTaskObjIdList.size
        }else{
            currentServiceModule.finishSize = currentServiceModule.finishSize!! + committingServiceTaskObjIdList.size
        }
        committingServiceTaskObjIdList.removeAll(committingServiceTaskObjIdList)
        // Resetting the position means a second success before a new list arrives credits no
        // module.
        commitTaskModulePosition = -1
    }

    /**
     * 构造测试数据：每组的任务都标记为已完成，并且每组重复添加两次
     */
    private fun addTestData(list: List<ModuleTagBean>) {
        // Appends to moduleTagList rather than replacing it; each copy is built with finish status
        // "1".
        list.forEach {
            val moduleTagBean = ModuleTagBean()
            moduleTagBean.contentList = ArrayList()
            it.contentList?.forEach {
                val workOrderContentBean = WorkOrderContentBean(it.addressId, it.comparisonList, it.comparisonVos, it.content, it.contentType, it.createUserSex, it.createUserType, it.cycle, "1", it.moduleId, it.moduleIndex,
                    it.objId, it.preDate, it.preDateString, it.serviceContent, it.tagId, it.tagName)
                (moduleTagBean.contentList as ArrayList<WorkOrderContentBean>).add(workOrderContentBean)
            }
            moduleTagBean.tagName = it.tagName
            moduleTagList.add(moduleTagBean)
            moduleTagList.add(moduleTagBean)
        }
    }

    /**
     * 标记当前待提交的任务里面，哪些是已经提交成功的
     */
    private fun checkTaskCommitStatus() {
        if(moduleTagList.isEmpty()) return
        moduleTagList.forEach {
            it.contentList?.forEach{
                // Tasks the server already reports as finished count as committed, so
                // commitServiceTask does not resend them.
                if(it.finishStatus == "1") it.hasCommitted = true;
            }
        }

    }

    /**
     * 把数据拆分成左右两个List
     * 每个ModuleTagBean按相同的tagId、tagName拆成左右两项：
     * finishStatus为"0"或者已被选中的任务放到左侧的List，其余的放到右侧的List，
     * 拆分后没有任务的一侧不添加该项
     */
    private fun splitLeftAndRightListData() {
        // Worked example: tasks A (status "0"), B (status "1") and C (status "1", selected) in one
        // tag give a left wrapper [A, C] and a right wrapper [B], and rightListContentCount grows
        // by 1.
        rightListContentCount = 0
        leftModuleTagList.clear()
        rightModuleTagList.clear()
        if(moduleTagList.isEmpty()) return

        moduleTagList.forEach {
            val leftItem = ModuleTagBean()
            val rightItem = ModuleTagBean()
            it.contentList?.forEach{
                if (it.finishStatus == "0" || it.hasSelected) {
                    if (leftItem.contentList == null) {
                        leftItem.contentList = ArrayList(10)
                    }
                    (leftItem.contentList as ArrayList<WorkOrderContentBean>).add(it)
                } else {
                    if (rightItem.contentList == null) {
                        rightItem.contentList = ArrayList()
                    }
                    (rightItem.contentList as ArrayList<WorkOrderContentBean>).add(it)
                }
            }
            // A wrapper is added only if it received at least one task, so an empty tag adds
            // nothing to either side.
            if(leftItem.contentList != null && leftItem.contentList!!.isNotEmpty()) {
                leftItem.tagId = it.tagId
                leftItem.tagName = it.tagName
                leftModuleTagList.add(leftItem)
            }
            if(rightItem.contentList != null && rightItem.contentList!!.isNotEmpty()){
                rightItem.tagId = it.tagId
                rightItem.tagName = it.tagName
                rightModuleTagList.add(rightItem)
            }
            rightListContentCount += rightItem.contentList?.size ?: 0
        }
        moduleTagListAdapter.notifyDataSetChanged()
        moduleTagFinishedListAdapter.notifyDataSetChanged()
        mBinding.tvFinishedCount.text = (selectedItemCount+rightListContentCount).toString()
    }

    /**
     * 根据全选状态，只修改leftList里面的数据
     */
    private fun changeLeftListSelectStatus() {
        // The count is rebuilt from scratch: with select-all on it equals the number of left
        // tasks, and with it off it is 0.
        selectedItemCount = 0
        leftModuleTagList.forEach {
            it.contentList?.forEach{
                //是否被单项选中则由 是否全选按钮 决定
                it.hasSelected = this.hasAllSelected
                it.showSelectIcon = this.hasAllSelected
            }
            if (hasAllSelected) selectedItemCount += it.contentList?.size ?: 0
        }
        resetSelectedCount()
        changeBtnStyleBySelectedStatus()
        moduleTagListAdapter.notifyDataSetChanged()
    }

    /**
     * 刷新当前被选中的item的总数显示
     */
    private fun resetSelectedCount() {
        // The number is the only span styled at 20dp and green; the text before and after it keeps
        // the view's own style.
        mBinding.tvFinishedCount.text = (selectedItemCount+rightListContentCount).toString()
        val spannableStringBuilder = SpannableStringBuilder("已选中 ")
        val textStartIndex = spannableStringBuilder.length
        spannableStringBuilder.append(selectedItemCount.toString())
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(DisplayUtil.dip2px(20)),
            textStartIndex,
            spannableStringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_00EB82)),
            textStartIndex,
            spannableStringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(" 条")
        mBinding.tvSelectedCount.text = spannableStringBuilder
    }

    /**
     * 提交已完成或者被选中、且尚未提交过的任务
     */
    private fun commitServiceTask() {
        // A task qualifies if it has not been committed, is finished or selected, and has a
        // non-empty objId. hasCommitted is set before the request so repeated calls, such as
        // onPause after a commit click, do not send it twice; the failure branch reverts it.
        committingServiceTaskObjIdList.clear()
        if(moduleTagList.isEmpty()) return
        moduleTagList.forEach {
            it.contentList?.forEach{
                if(!it.hasCommitted && (it.finishStatus == "1" || it.hasSelected) && StringUtils.isNotEmpty(it.objId)){
                    committingServiceTaskObjIdList.add(it.objId!!)
                    it.hasCommitted = true
                }
            }
        }
        // When nothing is sent no result arrives, so the previous/next reload and the flag reset
        // are done here directly.
        if (committingServiceTaskObjIdList.isNotEmpty()) {
            serviceEngineModel.commitDailyServiceTask(committingServiceTaskObjIdList)
        } else {
            //提交上一页、下一页按钮流程的任务请求
            if (currentPageIsVisible && commitInvokedByPreNextOperation) initData()
            commitInvokedByPreNextOperation = false
        }
    }

    override val fragmentLayoutId: Int = R.layout.fragment_daily_service
}
