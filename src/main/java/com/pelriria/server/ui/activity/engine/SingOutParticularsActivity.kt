/*
 * Shows the sign-out details of one work order. Counts, times and the title come from the
 * launching Intent, and the rest comes from one query whose result arrives through
 * orderParticularsLiveData. The observer pairs the daily comparison photos into pages of two for a
 * horizontal list and fills the daily step list. It then shows the cycle at index 0, and the
 * left/right arrows move through the other cycles one at a time. Each horizontal list drives its
 * own progress bar from its scroll offset through a scroll listener, and each list has its own
 * snap helper.
 */
package com.pelriria.server.ui.activity.engine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.ui.recyclerview.LinearDividerDecoration
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.http.bean.DailyTagList
import com.pelriria.http.bean.SingOutOrderDetails
import com.pelriria.http.bean.WorkOrderComparisonBean
import com.pelriria.http.model.ServiceEngineModel
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivitySignOutParticularsBinding
import com.pelriria.server.ui.adapter.engine.ProcessDelegate
import com.pelriria.server.ui.adapter.engine.SingOutComparisonPhotoDelegate
import com.pelriria.server.utils.TextChangeColor

/**
 * Pelriria activity showing the sign-out details of one work order: daily items, per-cycle
 * items, and their comparison photos.
 */
@Route(path = "/service_engine/midway_new_sing_out_particulars")
@Suppress("DEPRECATION")
class SingOutParticularsActivity : BaseDataBindingActivity<ActivitySignOutParticularsBinding, ServiceEngineModel>() {

    /**
     * Each list gets its own helper, because attaching one LinearSnapHelper to a second
     * RecyclerView detaches it from the first.
     */
    private val mLinearSnapHelper = LinearSnapHelper()
    private val mPeriodicSnapHelper = LinearSnapHelper()
    /**
     * Set on the first periodicDisplaydapter call so that later cycle switches, which rebuild the
     * periodic list, do not stack more scroll listeners.
     */
    private var periodicScrollListenerAdded = false

    var singOutOrderDetailsList: SingOutOrderDetails? = null
    var workId: String? = null
    var title: String? = null
    var oneselfLon: String? = null
    var oneselfLat: String? = null
    var moduleId: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var useTime: String? = null
    var dailyStatistics_total: String? = null
    var dailyStatistics_unfinished: String? = null
    var dailyStatistics_finished: String? = null
    var cycleStatistics_total: String? = null
    var cycleStatistics_unfinished: String? = null
    var cycleStatistics_finished: String? = null
    private val singOutComparisonPhotoListAdapter = MultiTypeAdapter()
    private val periodicPhotoListAdapter = MultiTypeAdapter()
    var percentage = 0f
    /**
     * percentage, scrollX and totalDistanceX hold the daily list's scroll progress.
     */
    var scrollX = 0f
    /**
     * Pages for the daily photo list, each a list of at most two beans, built by
     * parseCycleServiceList.
     */
    var cycleServiceListGroup: MutableList<MutableList<WorkOrderComparisonBean>>? = null
    /**
     * Pages for the current cycle's photos; periodicDisplay replaces this list on every call
     * before periodicCycleServiceList fills it.
     */
    var periodicServiceListGroup: MutableList<MutableList<WorkOrderComparisonBean>>? = null
    var totalDistanceX = 0
    /**
     * Page being filled by parseCycleServiceList; it is reset to a new list each time a page is
     * closed, so it is empty between calls.
     */
    var unfinishedCycleServiceList: MutableList<WorkOrderComparisonBean> = mutableListOf()
    /**
     * Last orderNum seen by parseCycleServiceList; both branches add the bean, so it does not
     * affect how pages are formed.
     */
    var type: String = "1"
    /**
     * Page being filled by periodicCycleServiceList; the trailing flush leaves it empty, so the
     * next cycle starts fresh.
     */
    var parseCycleServiceList: MutableList<WorkOrderComparisonBean> = mutableListOf()
    var partype: String = "1"
    private var unfinishedCount = 0

    /**
     * 1-based number of the cycle on screen; periodicDisplay gets tongji - 1 as the cycleList
     * index.
     */
    var tongji = 1
    override fun getLayoutId(): Int = R.layout.activity_sign_out_particulars

    private val singOutComparisonPhotoDelegate: SingOutComparisonPhotoDelegate by lazy {
        SingOutComparisonPhotoDelegate()
    }

    override fun initView() {
        workId = intent.getStringExtra("workId")
        title = intent.getStringExtra("title")
        oneselfLon = intent.getStringExtra("oneselfLon")
        oneselfLat = intent.getStringExtra("oneselfLat")
        moduleId = intent.getStringExtra("moduleId")
        startTime = intent.getStringExtra("startTime")
        endTime = intent.getStringExtra("endTime")
        useTime = intent.getStringExtra("useTime")
        dailyStatistics_total = intent.getStringExtra("dailyStatistics_total")
        dailyStatistics_unfinished = intent.getStringExtra("dailyStatistics_unfinished")
        dailyStatistics_finished = intent.getStringExtra("dailyStatistics_finished")
        cycleStatistics_total = intent.getStringExtra("cycleStatistics_total")
        cycleStatistics_unfinished = intent.getStringExtra("cycleStatistics_unfinished")
        cycleStatistics_finished = intent.getStringExtra("cycleStatistics_finished")

        // A null extra is not equal to "0", so the button stays visible when the count is missing.
        if (dailyStatistics_unfinished == "0") {
            mBinding.stvEverdaySop.visibility = View.GONE
        } else {
            mBinding.stvEverdaySop.visibility = View.VISIBLE
        }
        if (cycleStatistics_unfinished == "0") {
            mBinding.stvPeriodSop.visibility = View.GONE
        } else {
            mBinding.stvPeriodSop.visibility = View.VISIBLE
        }

        mBinding.ctvSop.getCommonTitleView().text = title
        mBinding.listener = this
        registerLiveData()
        // Both arrows start disabled; registerLiveData enables the right one only when more than
        // one cycle arrives.
        mBinding.ivRightSop.isEnabled = false
        mBinding.ivLeftSop.isEnabled = false
        mBinding.ivRightSop.setOnClickListener {
            // Incremented before the bounds check: with 3 cycles, going from 2 to 3 matches the
            // size and disables the right arrow.
            tongji++
            val let = singOutOrderDetailsList?.cycleList?.size
            if (tongji == singOutOrderDetailsList?.cycleList?.size) {
                mBinding.ivRightSop.isEnabled = false
                mBinding.ivLeftSop.isEnabled = true
                mBinding.ivLeftSop.setImageResource(R.drawable.on_left)
                mBinding.ivRightSop.setImageResource(R.drawable.off_right)
            } else {
                mBinding.ivRightSop.isEnabled = true
                mBinding.ivLeftSop.isEnabled = true
                mBinding.ivLeftSop.setImageResource(R.drawable.on_left)
                mBinding.ivRightSop.setImageResource(R.drawable.on_right)
            }
            // Converts the 1-based tongji to the 0-based cycleList index.
            periodicDisplay(tongji - 1)
        }
        mBinding.ivLeftSop.setOnClickListener {
            // True when tongji is 2, which means this step returns to the first cycle, so the left
            // arrow is disabled.
            if (1 == tongji - 1) {
                mBinding.ivRightSop.isEnabled = true
                mBinding.ivLeftSop.isEnabled = false
                mBinding.ivLeftSop.setImageResource(R.drawable.off_left)
                mBinding.ivRightSop.setImageResource(R.drawable.on_right)
            } else {
                mBinding.ivRightSop.isEnabled = true
                mBinding.ivLeftSop.isEnabled = true
                mBinding.ivLeftSop.setImageResource(R.drawable.on_left)
                mBinding.ivRightSop.setImageResource(R.drawable.on_right)
            }
            // Decremented after the check, so the check above tests the cycle being left and not
            // the one being shown.
            tongji--
            periodicDisplay(tongji - 1)
        }

        mBinding.ctvSop.getLeftIconBtnView().setOnClickListener {
            finish()
        }

        mBinding.stvEverdaySop.setOnClickListener {
            // Both shortcut buttons return RESULT_OK with an empty Intent and close the screen, so
            // the caller cannot tell which one was pressed.
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }

        mBinding.stvPeriodSop.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    override fun initData() {
        // Only starts the query; the result is handled by the observer that registerLiveData set
        // up.
        reloadData()
        // With no end time the range shows the start time followed by an in-service label instead
        // of an end time.
        if (endTime == null || endTime == "") {
            mBinding.tvTimeSop.text = "${startTime}-当前（服务中）"
        } else {
            mBinding.tvTimeSop.text = "${startTime}-${endTime}"
        }

        // Each TextChangeColor call gets the full label plus the count it contains.
        mBinding.tvTimeAllSop.text = TextChangeColor().setGreenChangeColor("用时${useTime}分", useTime)

        mBinding.tvTipSop.text = "${dailyStatistics_total}项"
        mBinding.tvOverTipSop.text =
            TextChangeColor().setGreenChangeColor("完成${dailyStatistics_finished}项", dailyStatistics_finished)
        mBinding.tvNoneTipSop.text =
            TextChangeColor().setYellowChangeColor("未做${dailyStatistics_unfinished}项", dailyStatistics_unfinished)

        // The period total is shown as the bare extra, without the suffix used for the daily
        // total.
        mBinding.tvPeriodTipSop.text = cycleStatistics_total
        mBinding.tvPeriodOverTipSop.text =
            TextChangeColor().setGreenChangeColor("完成${cycleStatistics_finished}项", cycleStatistics_finished)
        mBinding.tvPeriodNoneTipSop.text =
            TextChangeColor().setYellowChangeColor("未做${cycleStatistics_unfinished}项", cycleStatistics_unfinished)
    }

    private fun reloadData() {
        // The !! throws if the Intent carried no moduleId.
        mModel.queryCurrentOrderParticulars(workId, moduleId!!)
    }

    private fun registerLiveData() {
        mModel.orderParticularsLiveData.observe(this) {
            // Resets the placeholder first so that each new emission decides its visibility again.
            mBinding.llNoneComparisonPhotoSop.visibility = View.GONE
            singOutOrderDetailsList = it
            // A null or empty daily list shows the placeholder, which also keeps
            // parseCycleServiceList from reading index 0 of an empty list.
            if (singOutOrderDetailsList?.dailyComparisonList == null || singOutOrderDetailsList?.dailyComparisonList?.size == 0) {
                mBinding.llNoneComparisonPhotoSop.visibility = View.VISIBLE
            } else {
                mBinding.rvCycleComparisonPhotoSop.visibility = View.VISIBLE
                singOutOrderDetailsList?.dailyComparisonList?.let { comparisonList ->
                    parseCycleServiceList(comparisonList)
                }
                everdayAdapter()
            }
            // Runs for every emission, whether or not there are daily photos.
            initRecycleView()//加载每日执行步骤过程
            if (singOutOrderDetailsList?.cycleList?.size == 0) {
                mBinding.llNonePeriodComparisonPhoto.visibility = View.VISIBLE
                mBinding.rlWeekendSop.visibility = View.GONE
            } else {
                mBinding.rvPeriodComparisonPhoto.visibility = View.VISIBLE
                mBinding.rlWeekendSop.visibility = View.VISIBLE
                // Starts at the first cycle, which matches the initial tongji of 1.
                periodicDisplay(0)
                // With a single cycle both arrows keep the disabled state set in initView.
                if (singOutOrderDetailsList?.cycleList!!.size > 1) {
                    mBinding.ivRightSop.setImageResource(R.drawable.on_right)
                    mBinding.ivRightSop.isEnabled = true
                }
            }
        }
    }

    // 每日对比样例
    private fun everdayAdapter() {
        // Builds a new layout manager, divider and scroll listener on each call and reuses the
        // adapter and snap helper fields.
        val linearLayoutManager = LinearLayoutManager(this)
        //设置为横向
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        //设置布局管理器
        mBinding.rvCycleComparisonPhotoSop.layoutManager = linearLayoutManager
        val linearDividerDecoration =
            LinearDividerDecoration(false, resources.getColor(R.color.transparent))
        linearDividerDecoration.setStrokeWidth(DisplayUtil.dip2px(5))
        mBinding.rvCycleComparisonPhotoSop.addItemDecoration(linearDividerDecoration)
        mLinearSnapHelper.attachToRecyclerView(mBinding.rvCycleComparisonPhotoSop)
        mBinding.rvCycleComparisonPhotoSop.adapter = singOutComparisonPhotoListAdapter
        // Relies on parseCycleServiceList having just filled the field; each item is a page of up
        // to two beans drawn by singOutComparisonPhotoDelegate.
        singOutComparisonPhotoListAdapter.items = cycleServiceListGroup!!
        singOutComparisonPhotoListAdapter.register(singOutComparisonPhotoDelegate)
        singOutComparisonPhotoListAdapter.notifyDataSetChanged()

        mBinding.rvCycleComparisonPhotoSop.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val scrollDistance =
                    mBinding.rvCycleComparisonPhotoSop.computeHorizontalScrollOffset()
                val computeHorizontalScrollRange =
                    mBinding.rvCycleComparisonPhotoSop.computeHorizontalScrollRange()
                val computeHorizontalScrollExtent =
                    mBinding.rvCycleComparisonPhotoSop.computeHorizontalScrollExtent()
                // Largest offset the list can reach: content width minus visible width.
                totalDistanceX = computeHorizontalScrollRange - computeHorizontalScrollExtent

                //根据滚动距离已经最大可滚动距离 计算进度
                if (isNearZero(percentage)) {
                    // Progress is taken from the real offset only while it is near zero, for
                    // example on the first scroll; after that it carries over from the previous
                    // call.
                    percentage = scrollDistance * 1.0f / totalDistanceX
                }
                //计算总的滚动距离 总距离=把当前的滚动距离+外界积累的滚动距离
                scrollX = dx + percentage * totalDistanceX

                //如果到头或者到尾了，重置滚动距离
                if (scrollDistance == 0) {
                    scrollX = 0f
                }
                if (scrollDistance == totalDistanceX) {
                    // At the far end scrollX equals the total, so percentage becomes exactly 1.
                    scrollX = scrollDistance * 1f
                }
                //最后重新计算进度
                percentage = scrollX / totalDistanceX
                mBinding.pbCycleComparisonPhotoSop?.max = totalDistanceX
                mBinding.pbCycleComparisonPhotoSop?.progress =
                    (scrollX + totalDistanceX / 8).toInt()
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * Compares within 0.000001 instead of using == 0f, so tiny float leftovers count as zero.
     */
    private fun isNearZero(v: Float, delta: Float = 0.000001f): Boolean {
        return Math.abs(v) < delta
    }

    //组装每日执行步骤
    private fun initRecycleView() {
        mBinding.rvProcessSop.layoutManager = LinearLayoutManager(this)
        mBinding.rvProcessSop.adapter = processAdapter
        // The !! throws if the response has no dailyTagList; each DailyTagList entry is drawn by
        // processDelegate.
        processAdapter.items = singOutOrderDetailsList?.dailyTagList!!
        processAdapter.register(DailyTagList::class.java, processDelegate)
    }

    private val processAdapter = MultiTypeAdapter()
    private val processDelegate: ProcessDelegate by lazy {
        ProcessDelegate()
    }

    private fun periodicDisplay(type: Int) {
        // Starts a fresh page list for this cycle so pages from the previously shown cycle do not
        // carry over.
        periodicServiceListGroup = mutableListOf()
        // Shows the 1-based cycle number next to the cycle's name and length in days.
        mBinding.stvWeekendPsd.text = (type + 1).toString()
        mBinding.stvWeekendNamePsd.text =
            "${singOutOrderDetailsList?.cycleList?.get(type)?.serviceContent}"
        mBinding.stvWeekendTimePsd.text =
            "周期：${singOutOrderDetailsList?.cycleList?.get(type)?.cycle}天"
        // Only "0" counts as unfinished; any other value, including null, shows the finished icon
        // and label.
        if (singOutOrderDetailsList?.cycleList?.get(type)?.finishStatus == "0") {
            mBinding.ivWeekendOver.setImageResource(R.drawable.unfinished)
            mBinding.tvWeekendOver.text = "未完成"
        } else {
            mBinding.ivWeekendOver.setImageResource(R.drawable.over)
            mBinding.tvWeekendOver.text = "已完成"
        }
        val cycleComparisonList =
            singOutOrderDetailsList?.cycleList?.get(type)?.cycleComparisonList
        // An empty cycle hides the list and shows the placeholder, which also keeps
        // periodicCycleServiceList from reading index 0.
        if (cycleComparisonList == null || cycleComparisonList.size == 0) {
            mBinding.llNonePeriodComparisonPhoto.visibility = View.VISIBLE
            mBinding.rvPeriodComparisonPhoto.visibility = View.GONE
        } else {
            mBinding.llNonePeriodComparisonPhoto.visibility = View.GONE
            mBinding.rvPeriodComparisonPhoto.visibility = View.VISIBLE
            singOutOrderDetailsList?.cycleList?.get(type)?.cycleComparisonList
                ?.let { comparisonList ->
                    periodicCycleServiceList(comparisonList)
                }
            // Builds the periodic list from periodicServiceListGroup, which
            // periodicCycleServiceList has just filled.
            periodicDisplaydapter()//周期性数据渲染
        }
    }

    //每日项目处理数据
    @SuppressLint("NotifyDataSetChanged")
    private fun parseCycleServiceList(dailyComparisonList: List<WorkOrderComparisonBean>) {
        // Replaces the previous pages; the caller must pass a non-empty list because index 0 is
        // read directly.
        cycleServiceListGroup = mutableListOf() // 初始化分组后的数据列表
        type = dailyComparisonList[0].orderNum.toString()
        unfinishedCycleServiceList.add(dailyComparisonList[0])
        // Index 1 closes the first page; after that odd indices close pages and even ones start
        // them, giving pages of two: five beans become [0,1], [2,3] and [4].
        for (i in 1 until dailyComparisonList.size) {
            if (dailyComparisonList[i].orderNum == type) {
                unfinishedCycleServiceList.add(dailyComparisonList[i])
            } else {
                type = dailyComparisonList[i].orderNum.toString()
                unfinishedCycleServiceList.add(dailyComparisonList[i])
            }
            // 每当达到2个元素时，将当前分组添加到结果列表中，并重新初始化分组列表
            if (i == 1 || !isPowerOfTwo(i)) {
                cycleServiceListGroup?.add(unfinishedCycleServiceList)
                unfinishedCycleServiceList = mutableListOf()
            }
        }
        // Adds a trailing single bean left over when the list length is odd.
        if (unfinishedCycleServiceList.isNotEmpty()) {
            cycleServiceListGroup?.add(unfinishedCycleServiceList)
            unfinishedCycleServiceList = mutableListOf()
        }
    }

    //周期性项目处理数据
    @SuppressLint("NotifyDataSetChanged")
    private fun periodicCycleServiceList(cycleComparisonList: List<WorkOrderComparisonBean>) {
        // Same pairing as parseCycleServiceList, but the pages go into periodicServiceListGroup;
        // the caller guarantees a non-empty list.
        partype = cycleComparisonList[0].orderNum.toString()
        parseCycleServiceList.add(cycleComparisonList[0])
        for (i in 1 until cycleComparisonList.size) {
            if (cycleComparisonList[i].orderNum == partype) {
                parseCycleServiceList.add(cycleComparisonList[i])
            } else {
                partype = cycleComparisonList[i].orderNum.toString()
                parseCycleServiceList.add(cycleComparisonList[i])
            }
            // 每当达到2个元素时，将当前分组添加到结果列表中，并重新初始化分组列表
            if (i == 1 || !isPowerOfTwo(i)) {
                periodicServiceListGroup?.add(parseCycleServiceList)
                parseCycleServiceList = mutableListOf()
            }
        }
        if (parseCycleServiceList.isNotEmpty()) {
            periodicServiceListGroup?.add(parseCycleServiceList)
            parseCycleServiceList = mutableListOf()
        }
    }

    //判断是否为偶数
    fun isPowerOfTwo(number: Int): Boolean {
        // Returns true for even numbers, including 0 and negatives.
        return (number) % 2 == 0
    }

    /**
     * Called on every cycle switch; the adapter and snap helper are reused, and the items are
     * replaced with the current cycle's pages.
     */
    private fun periodicDisplaydapter() {
        val linearLayoutManager = LinearLayoutManager(this)
        //设置为横向
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        //设置布局管理器
        mBinding.rvPeriodComparisonPhoto.layoutManager = linearLayoutManager
        val linearDividerDecoration =
            LinearDividerDecoration(false, resources.getColor(R.color.transparent))
        linearDividerDecoration.setStrokeWidth(DisplayUtil.dip2px(5))
        // Adds the divider only once, since the same RecyclerView is set up again on every cycle
        // switch.
        if (mBinding.rvPeriodComparisonPhoto.itemDecorationCount == 0) {
            mBinding.rvPeriodComparisonPhoto.addItemDecoration(linearDividerDecoration)
        }
        mPeriodicSnapHelper.attachToRecyclerView(mBinding.rvPeriodComparisonPhoto)
        mBinding.rvPeriodComparisonPhoto.adapter = periodicPhotoListAdapter
        periodicPhotoListAdapter.items = periodicServiceListGroup!!
        periodicPhotoListAdapter.register(singOutComparisonPhotoDelegate)
        // Reads the flag before setting it so that only the first call adds a listener.
        val addScrollListener = !periodicScrollListenerAdded
        periodicScrollListenerAdded = true
        if (addScrollListener) mBinding.rvPeriodComparisonPhoto.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The periodic list keeps its own progress state.
            var percentage = 0f
            var scrollX = 0f
            var totalDistanceX = 0

            // Inside this object, percentage, scrollX and totalDistanceX are the object's own
            // properties and not the activity's fields with the same names.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val scrollDistance = mBinding.rvPeriodComparisonPhoto.computeHorizontalScrollOffset()
                val computeHorizontalScrollRange = mBinding.rvPeriodComparisonPhoto.computeHorizontalScrollRange()
                val computeHorizontalScrollExtent = mBinding.rvPeriodComparisonPhoto.computeHorizontalScrollExtent()
                totalDistanceX = computeHorizontalScrollRange - computeHorizontalScrollExtent

                //根据滚动距离已经最大可滚动距离 计算进度
                if (isZeroPeriodic(percentage)) {
                    // Uses the same progress method as the daily list, seeded from the real offset
                    // only while the saved progress is near zero.
                    percentage = scrollDistance * 1.0f / totalDistanceX
                }
                //计算总的滚动距离 总距离=把当前的滚动距离+外界积累的滚动距离
                scrollX = dx + percentage * totalDistanceX

                //如果到头或者到尾了，重置滚动距离
                if (scrollDistance == 0) {
                    scrollX = 0f
                }
                if (scrollDistance == totalDistanceX) {
                    // At the far end progress is pinned to the full range, for example 800 out of
                    // 800.
                    scrollX = scrollDistance * 1f
                }
                //最后重新计算进度
                percentage = scrollX / totalDistanceX
                mBinding.pbPeriodComparisonPhoto?.max = totalDistanceX
                // The same eighth-of-range offset as the daily bar: a total of 800 puts the bar at
                // 100 when scrollX is 0.
                mBinding.pbPeriodComparisonPhoto?.progress = (scrollX + totalDistanceX / 8).toInt()
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * Same 0.000001 tolerance as isNearZero, used by the periodic listener.
     */
    private fun isZeroPeriodic(v: Float, delta: Float = 0.000001f): Boolean {
        return Math.abs(v) < delta
    }
}
