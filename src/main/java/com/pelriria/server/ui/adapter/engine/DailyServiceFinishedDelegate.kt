/*
 * Binds a finished-work section: a ModuleTagBean whose tagName is the heading and whose
 * contentList fills a nested vertical list of child rows in delete mode (DailyServiceChildDelegate
 * with false). onCreateViewHolder stores the activity context that initRecycleView later needs for
 * the layout manager, so it must run first.
 */
package com.pelriria.server.ui.adapter.engine

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.http.bean.ModuleTagBean
import com.pelriria.http.bean.WorkOrderContentBean
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemDailyServiceFinishedBinding
import android.view.LayoutInflater
import android.view.ViewGroup

class DailyServiceFinishedDelegate :
    ItemViewBinder<ModuleTagBean, BaseViewHolder<ItemDailyServiceFinishedBinding>>() {
    private lateinit var context: FragmentActivity
    var mItemListener: RecyclerViewItemListener? = null
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemDailyServiceFinishedBinding> {
        context = inflater.context as FragmentActivity
        val binding = DataBindingUtil.inflate<ItemDailyServiceFinishedBinding>(
            inflater,
            R.layout.item_daily_service_finished,
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemDailyServiceFinishedBinding>,
        item: ModuleTagBean
    ) {
        holder.binding.tvFinishedTitle.text = item.tagName
        // A null or empty contentList hides the nested list, which is also why the non-null
        // assertion in the other branch holds.
        if (item.contentList.isNullOrEmpty()) {
            holder.binding.rvDailyServiceTaskFinished.gone()
        } else {
            holder.binding.rvDailyServiceTaskFinished.show()

            initRecycleView(holder.binding.rvDailyServiceTaskFinished, item.contentList!!)
        }
    }

    /**
     * Builds a fresh MultiTypeAdapter on each bind and replaces whatever adapter the recycled
     * RecyclerView held, so rows never show a previous section's items. The child delegate is lazy
     * and is created when register first reads it.
     */
    private fun initRecycleView(
        rvDailyServiceTask: RecyclerView,
        taskList: List<WorkOrderContentBean>
    ) {
        val adapter = MultiTypeAdapter()
        val dailyServiceChildDelegate by lazy { DailyServiceChildDelegate(false) }
        if (rvDailyServiceTask.adapter != null) {
            val position = rvDailyServiceTask.adapter?.itemCount!!
        }
        rvDailyServiceTask.layoutManager = LinearLayoutManager(context)
        adapter.register(WorkOrderContentBean::class.java, dailyServiceChildDelegate)
        rvDailyServiceTask.adapter = adapter
        adapter.items = taskList
    }

    interface RecyclerViewItemListener {
        fun onDeleteClick(position: Int)
    }

}
