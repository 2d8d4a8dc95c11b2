/*
 * Renders each AreaStatistics as one row of a vertical timeline in a MultiType list, with the row
 * at layout position 0 drawn as a start marker and every later row drawn as a served or unserved
 * area. onCreateViewHolder inflates the row and stores the activity in context, which
 * onBindViewHolder later uses to load line drawables, so creation must run before binding. Bound
 * rows format times through obtainDurationTime and obtainCostTime and pass clicks to mItemListener
 * with the holder's position.
 */
package com.pelriria.server.ui.adapter.engine

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewBinder
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.invisible
import com.pelriria.base.utils.show
import com.pelriria.http.bean.AreaStatistics
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemNewSignOutStaticBinding
import com.pelriria.server.utils.TextChangeColor

/**
 * # 签退 统计项目
 */
class NewSignOutStatisticDelegate : ItemViewBinder<AreaStatistics, BaseViewHolder<ItemNewSignOutStaticBinding>>() {

    /**
     * Overwritten on every onCreateViewHolder call and shared by all rows, so it holds the context
     * of the most recently created holder.
     */
    private lateinit var context: FragmentActivity
    /**
     * Optional; when null, the click handlers set in onBindViewHolder do nothing.
     */
    var mItemListener: RecyclerViewItemListener? = null

    /**
     * 创建View
     * @param inflater LayoutInflater
     * @param parent ViewGroup
     * @return BaseViewHolder<ItemNewSignOutStaticBinding>
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemNewSignOutStaticBinding> {
        // The cast throws ClassCastException if the inflater's context is not a FragmentActivity.
        context = inflater.context as FragmentActivity
        val binding = DataBindingUtil.inflate<ItemNewSignOutStaticBinding>(inflater, R.layout.item_new_sign_out_static, parent, false)
        return BaseViewHolder(binding)
    }

    /**
     * 数据绑定
     * @param holder BaseViewHolder<ItemNewSignOutStaticBinding>
     * @param item AreaStatistics
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder<ItemNewSignOutStaticBinding>, item: AreaStatistics) {
        // The start row is chosen by position alone, not by the item's data. Recycled holders can
        // move between positions, so both branches set the visibility of the top line and the
        // reason area explicitly.
        val layoutPosition = holder.layoutPosition
        if (layoutPosition == 0) {
            holder.binding.tvItemName.text = "开始"
            val flagTopVerticalLine = holder.binding.flagTopVerticalLine
            flagTopVerticalLine.invisible()
            val slReasonInputRoot = holder.binding.slReasonInputRoot
            slReasonInputRoot.setVisibility(View.GONE)
            // The start row shows the raw startTime without obtainDurationTime formatting.
            holder.binding.tvItemTimeDuration.text = item.startTime
            holder.binding.ivItemFlag.setImageResource(R.drawable.bg_circle_solid_ring_orange)
            val flagBottomVerticalLine = holder.binding.flagBottomVerticalLine
            flagBottomVerticalLine.background = context.resources.getDrawable(R.drawable.bg_stroke_vertical_yellow)
        } else {
            holder.binding.tvItemName.text = item.area ?: ""
            val flagTopVerticalLine = holder.binding.flagTopVerticalLine
            flagTopVerticalLine.show()
            val slReasonInputRoot = holder.binding.slReasonInputRoot
            // This is a default that the startTime branch below repeats or overrides to GONE.
            slReasonInputRoot.setVisibility(View.VISIBLE)
            // A null startTime marks the area as not served: grey flag and lines, reason area
            // hidden, "未服务" as the time text, and the cost-time view hidden below.
            if (item.startTime == null) {
                holder.binding.ivItemFlag.setImageResource(R.mipmap.ic_timekeeping_flag_grey)
                val flagTopVerticalLine = holder.binding.flagTopVerticalLine
                flagTopVerticalLine.background = context.resources.getDrawable(R.drawable.bg_stroke_vertical_grey)
                val flagBottomVerticalLine = holder.binding.flagBottomVerticalLine
                flagBottomVerticalLine.background = context.resources.getDrawable(R.drawable.bg_stroke_vertical_grey)
                val slReasonInputRoot = holder.binding.slReasonInputRoot
                slReasonInputRoot.setVisibility(View.GONE)
            } else {
                holder.binding.ivItemFlag.setImageResource(R.mipmap.ic_timekeeping_flag_orange)
                val flagTopVerticalLine = holder.binding.flagTopVerticalLine
                flagTopVerticalLine.background = context.resources.getDrawable(R.drawable.bg_stroke_vertical_yellow)
                val flagBottomVerticalLine = holder.binding.flagBottomVerticalLine
                flagBottomVerticalLine.background = context.resources.getDrawable(R.drawable.bg_stroke_vertical_yellow)
                val slReasonInputRoot = holder.binding.slReasonInputRoot
                slReasonInputRoot.setVisibility(View.VISIBLE)
            }
            if (item.startTime == null) {
                holder.binding.tvItemTimeDuration.text = "未服务"
            } else {
                holder.binding.tvItemTimeDuration.text = obtainDurationTime(item.startTime, item.endTime)
            }
            if (item.startTime == null) {
                val tvItemCostTime = holder.binding.tvItemCostTime
                tvItemCostTime.setVisibility(View.GONE)
            } else {
                val tvItemCostTime = holder.binding.tvItemCostTime
                tvItemCostTime.setVisibility(View.VISIBLE)
                // obtainCostTime returns "N分钟", and splitting on "分" keeps N. For example, useTime
                // "12分30秒" becomes "12分钟" and then "12", giving the text "用时12分钟" with "12" passed
                // as the part to recolour.
                val costTimeNum = obtainCostTime(item.useTime).split("分")[0]
                holder.binding.tvItemCostTime.text = TextChangeColor().setGreenChangeColor("用时${costTimeNum}分钟", costTimeNum)
            }
            holder.binding.tvOverNsosItem.text = TextChangeColor().setGreenChangeColor("完成${item.dailyStatistics?.finished}项", item.dailyStatistics?.finished)
            holder.binding.tvNoneNsosItem.text = TextChangeColor().setGreenChangeColor("未做${item.dailyStatistics?.unfinished}项", item.dailyStatistics?.unfinished)
            // The Kotlin nullable equals is used here, so a missing dailyStatistics or unfinished
            // gives false and the feedback button stays visible. Only the exact string "0" hides
            // it.
            if (item.dailyStatistics?.unfinished.equals("0")) {
                val stvEverydayFeedback = holder.binding.stvEverydayFeedback
                stvEverydayFeedback.setVisibility(View.GONE)
            } else {
                val stvEverydayFeedback = holder.binding.stvEverydayFeedback
                stvEverydayFeedback.setVisibility(View.VISIBLE)
            }
            holder.binding.tvOverNsosWeekItem.text = TextChangeColor().setGreenChangeColor("完成${item.cycleStatistics?.finished}项", item.cycleStatistics?.finished)
            holder.binding.tvNoneNsosWeekItem.text = TextChangeColor().setGreenChangeColor("未做${item.cycleStatistics?.unfinished}项", item.cycleStatistics?.unfinished)
            if (item.cycleStatistics?.unfinished.equals("0")) {
                val stvWeekendFeedback = holder.binding.stvWeekendFeedback
                stvWeekendFeedback.setVisibility(View.GONE)
            } else {
                val stvWeekendFeedback = holder.binding.stvWeekendFeedback
                stvWeekendFeedback.setVisibility(View.VISIBLE)
            }
            // The position is read when the click happens, not when the row is bound, so the
            // callback gets the holder's current layout position.
            holder.binding.stvEverydayFeedback.setOnClickListener {
                mItemListener?.onDailyServiceFeedback(holder.layoutPosition)
            }
            holder.binding.stvWeekendFeedback.setOnClickListener {
                mItemListener?.onCycleServiceFeedback(holder.layoutPosition)
            }
            holder.binding.rlOrderDetails.setOnClickListener {
                mItemListener?.onServiceDetails(holder.layoutPosition)
            }
        }

    }

    /**
     * Turns two "HH:mm:ss" strings into "HH:mm-HH:mm" by keeping the first two colon-separated
     * parts of each. For example, "08:30:00" and "09:15:45" give "08:30-09:15". A value that does
     * not split into exactly three parts adds nothing.
     */
    private fun obtainDurationTime(startTime: String?, endTime: String?): String {
        val builderTimeDuration = StringBuilder()
        if (StringUtils.isNotEmpty(startTime) && startTime!!.contains(":")) {
            val startTimeArr = startTime.split(":")
            if (startTimeArr.size == 3) {
                builderTimeDuration.append(startTimeArr[0])
                builderTimeDuration.append(":")
                builderTimeDuration.append(startTimeArr[1])
            }
        }
        if (StringUtils.isNotEmpty(endTime) && endTime!!.contains(":")) {
            val endTimeArr = endTime.split(":")
            // The end part is added only after a start part was written, so a malformed start such
            // as "08:30" returns "" even when the end is valid.
            if (endTimeArr.size == 3 && builderTimeDuration.isNotEmpty()) {
                builderTimeDuration.append("-")
                builderTimeDuration.append(endTimeArr[0])
                builderTimeDuration.append(":")
                builderTimeDuration.append(endTimeArr[1])
            }
        }
        return builderTimeDuration.toString()
    }

    /**
     * Keeps the text before the first "分" and adds "分钟". For example, "25分10秒" gives "25分钟". Empty
     * input, input without "分" (such as "90"), and any exception all give "0分钟".
     */
    private fun obtainCostTime(costTime: String?): String {
        if (StringUtils.isEmpty(costTime)) return "0分钟"
        return try {
            return if (costTime!!.contains("分")) costTime.split("分")[0] + "分钟" else {
                "0分钟"
            }
        } catch (e: Exception) {
            "0分钟"
        }
    }

    /**
     * 定义接口
     */
    interface RecyclerViewItemListener {

        /**
         * Each callback receives the clicked holder's layout position. The three callbacks come
         * from the daily feedback button, the cycle feedback button and the order-details area, in
         * that order.
         */
        fun onDailyServiceFeedback(position: Int)

        fun onCycleServiceFeedback(position: Int)

        fun onServiceDetails(position: Int)
    }

}
