/*
 * Binds one work-order content item into a cycle-service row: an index badge, the task name, the
 * cycle in days, the previous service date, a feedback area chosen by finishStatus, and a nested
 * horizontal list of comparison photos. onCreateViewHolder must run before onBindViewHolder,
 * because it stores the activity context that binding uses for colors and strings. User actions
 * are not handled here. Feedback, upload and photo-delete clicks are forwarded through
 * mItemListener with the row's layoutPosition. Each bind gives the nested photo list a fresh
 * adapter and stamps every photo with its parent row position, so deletes can be routed back to
 * the right row.
 */
package com.pelriria.server.ui.adapter.engine

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.ui.recyclerview.LinearDividerDecoration
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.http.bean.WorkOrderComparisonBean
import com.pelriria.http.bean.WorkOrderContentBean
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemCycleServiceBinding

class CycleServiceDelegate :
    ItemViewBinder<WorkOrderContentBean, BaseViewHolder<ItemCycleServiceBinding>>() {

    /**
     * Assigned in onCreateViewHolder by casting the inflater's context, so reading it before any
     * holder is created throws, and the cast fails if that context is not a FragmentActivity.
     */
    private lateinit var context: FragmentActivity
    private val mLinearSnapHelper = LinearSnapHelper()

    /**
     * Every call goes through ?., so while this is null all row and photo clicks do nothing.
     */
    var mItemListener: RecyclerViewItemListener? = null

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemCycleServiceBinding>,
        item: WorkOrderContentBean
    ) {
        //index填充
        val color = context.resources.getColor(R.color.yellow_FFCE00)
        // The badge gets a 5dp radius on two of its four corners, and the other two stay square.
        holder.binding.tvItemIndex.background = GradientDrawableBuilder(color).shape(GradientDrawable.RECTANGLE)
            .cornerRadii(0f, 0f, DisplayUtil.dip2px(5f), DisplayUtil.dip2px(5f)).build()

        // The number is 1-based and padded to two digits: position 0 shows "01", position 8 shows
        // "09" and position 9 shows "10".
        holder.binding.tvItemIndex.text = if (holder.layoutPosition < 9) {
            "0${holder.layoutPosition + 1}"
        } else {
            "${holder.layoutPosition + 1}"
        }

        //任务名
        holder.binding.tvTaskName.text = item.serviceContent ?: ""

        //清洗周期
        val cleaningPeriod = if (StringUtils.isEmpty(item.cycle)) {
            ""
        } else {
            "${item.cycle}天"
        }
        // When StringUtils.isEmpty reports the cycle empty, the text is blank rather than a lone 天
        // suffix; a cycle of "30" shows "30天".
        holder.binding.tvCycle.text = cleaningPeriod

        // A null previous date is shown as blank text.
        val preWorkServiceDate = item.preDate ?: ""
        holder.binding.tvPreServiceDate.text = preWorkServiceDate

        //反馈
        if(item.finishStatus == "1") {
            //已完成
            holder.binding.llFeedbackBtn.gone()
            // Status "1" shows the result block with a check icon and no reason line.
            holder.binding.clFeedbackResult.show()
            holder.binding.tvFeedbackResultReason.gone()

            holder.binding.ivFeedbackResultFlag.setImageResource(R.drawable.ic_correct_white_green)
            holder.binding.tvFeedbackResultContent.text = context.resources.getString(R.string.finished_tip)

        } else if (item.finishStatus == "2") {

            //无需处理
            holder.binding.llFeedbackBtn.gone()
            holder.binding.clFeedbackResult.show()
            // Status "2" also shows the reason line, filled in below.
            holder.binding.tvFeedbackResultReason.show()

            holder.binding.ivFeedbackResultFlag.setImageResource(R.mipmap.ic_not_handle_orange)
            holder.binding.tvFeedbackResultContent.text = context.resources.getString(R.string.not_need_handle_text)

            val reason: String
            // The reason is the label alone when content is null; otherwise content is appended
            // directly after the label with no separator.
            if(item.content == null) {
                reason = context.resources.getString(R.string.reason_text)
            } else {
                reason = "${context.resources.getString(R.string.reason_text)}${item.content}"
            }
            holder.binding.tvFeedbackResultReason.text = reason

        } else {
            //未处理
            holder.binding.llFeedbackBtn.show()
            // Any other status, including null, is treated as unhandled and shows the feedback
            // button instead of a result.
            holder.binding.clFeedbackResult.gone()

            val color = context.resources.getColor(R.color.white)
            holder.binding.llFeedbackBtn.background = GradientDrawableBuilder(color)
                .shape(GradientDrawable.RECTANGLE)
                .cornerRadius(DisplayUtil.dip2px(7.5f))
                .build()

            // The container, its icon and its text all report the same feedback callback, so a tap
            // on any of them has the same effect. layoutPosition is read at click time, not at
            // bind time.
            holder.binding.llFeedbackBtn.setOnClickListener {
                item.let { feedbackItem ->
                    mItemListener?.onFeedback(holder.layoutPosition, feedbackItem.objId)
                }
            }

            holder.binding.ivFeedbackBtn.setOnClickListener {
                item.let { feedbackItem ->
                    mItemListener?.onFeedback(holder.layoutPosition, feedbackItem.objId)
                }
            }

            holder.binding.tvFeedbackBtn.setOnClickListener {
                item.let { feedbackItem ->
                    mItemListener?.onFeedback(holder.layoutPosition, feedbackItem.objId)
                }
            }
        }

        //数据填充
        holder.binding.ivUploadComparisonPhoto.setOnClickListener {
            // The whole item is passed, not just its id, and the row position is read when the
            // click happens.
            mItemListener?.onUploadComparisonPhoto(holder.layoutPosition, item)
        }
        // CollectionUtils.isEmpty treats null as empty, so the !! further down only runs for a
        // non-null, non-empty list.
        if (CollectionUtils.isEmpty(item.comparisonVos)) {
            holder.binding.clComparisonPhoto.gone()
        } else {
            holder.binding.clComparisonPhoto.show()
            // This counts the inner lists, not the individual photos inside them.
            holder.binding.tvUploadCount.text = (item.comparisonVos?.size ?: 0).toString()

            initRecycleView(
                holder.binding.rvCycleComparisonPhoto,
                holder.binding.pbCycleComparisonPhoto,
                item.comparisonVos!!,
                holder.layoutPosition
            )
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemCycleServiceBinding> {
        // Each new holder overwrites this shared field with its inflater's context.
        context = inflater.context as FragmentActivity
        val binding: ItemCycleServiceBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_cycle_service,
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    private fun initRecycleView(
        rvComparisonPhoto: RecyclerView,
        pbComparisonPhoto: ProgressBar,
        taskList: List<List<WorkOrderComparisonBean>>,
        itemPosition: Int
    ) {
        // A new delegate and adapter are built on every bind, replacing whatever adapter a
        // recycled row's list held before.
        val photoDelegate = ComparisonPhotoDelegate()
        val photoAdapter = MultiTypeAdapter()
        rvComparisonPhoto.apply {
            layoutManager = LinearLayoutManager(this@CycleServiceDelegate.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            val decoration =
                LinearDividerDecoration(
                    horizontal = false,
                    color = this@CycleServiceDelegate.context.resources.getColor(R.color.transparent)
                ).apply {
                    setStrokeWidth(DisplayUtil.dip2px(5))
                }
            // The guard stops rebinding a recycled row from stacking another 5dp gap decoration.
            if (itemDecorationCount == 0) addItemDecoration(decoration)
            // Each row's list gets its own snap helper, attached once when first bound.
            if (onFlingListener == null) LinearSnapHelper().attachToRecyclerView(rvComparisonPhoto)
            adapter = photoAdapter
        }

        // Writing the row index into each photo bean lets the photo delegate report which row a
        // delete came from.
        taskList.forEach {list ->
            list.forEach { item ->
                item.fatherPosition = itemPosition
            }
        }
        // Items are set and the delegate registered before the refresh below, so the new adapter
        // has both in place when it redraws.
        photoAdapter.items = taskList
        photoAdapter.register(photoDelegate)
        photoDelegate.mItemListener = object : ComparisonPhotoDelegate.RecyclerViewItemListener {
            override fun onDeleteClick(position: Int, fatherPosition: Int) {
                // The delegate supplies (photo position, row position), and this call forwards
                // them as (row position, photo position).
                mItemListener?.onDeleteComparisonPhoto(fatherPosition, position)
            }
        }
        photoAdapter.notifyDataSetChanged()
    }

    /**
     * Implemented by the host. Every position passed in is a row layoutPosition, except
     * photoListPosition, which indexes the row's photo list.
     */
    interface RecyclerViewItemListener {
        fun onFeedback(position: Int, objId: String?)
        fun onUploadComparisonPhoto(position: Int, item: WorkOrderContentBean)
        fun onDeleteComparisonPhoto(position: Int, photoListPosition: Int)
    }
}
