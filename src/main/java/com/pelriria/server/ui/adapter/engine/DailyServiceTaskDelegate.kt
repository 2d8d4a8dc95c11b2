/*
 * Binds a pending-work section: the tagName heading plus a nested list of its contentList rendered
 * by DailyServiceChildDelegate in arrow-and-selection mode. A header arrow moves the whole section
 * at once by marking every item finished and posting the shared refresh signal. The activity
 * context stored in onCreateViewHolder is needed by initRecycleView, so creation must precede
 * binding.
 */
package com.pelriria.server.ui.adapter.engine

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.http.bean.ModuleTagBean
import com.pelriria.http.bean.WorkOrderContentBean
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemDailyServiceTaskBinding
import android.view.LayoutInflater
import android.view.ViewGroup

class DailyServiceTaskDelegate :
    ItemViewBinder<ModuleTagBean, BaseViewHolder<ItemDailyServiceTaskBinding>>() {
    private lateinit var context: FragmentActivity
    var mItemListener: RecyclerViewItemListener? = null
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemDailyServiceTaskBinding> {
        context = inflater.context as FragmentActivity
        val binding = DataBindingUtil.inflate<ItemDailyServiceTaskBinding>(
            inflater,
            R.layout.item_daily_service_task,
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemDailyServiceTaskBinding>,
        item: ModuleTagBean
    ) {
        holder.binding.tvTagName.text = item.tagName
        // Null and empty lists are treated alike: the nested view is hidden, so the non-null
        // assertion below only runs on a list with at least one item.
        if (item.contentList.isNullOrEmpty()) {
            holder.binding.rvDailyServiceTask.gone()
        } else {
            holder.binding.rvDailyServiceTask.show()
            initRecycleView(holder.binding.rvDailyServiceTask, item.contentList!!)
        }

        holder.binding.ivRight.setOnClickListener {
            // With a null list nothing is marked, but the refresh is still posted; with three
            // items, all three get finishStatus "1" before a single post.
            item.contentList?.forEach { it.finishStatus = "1" }
            LiveDataBus.getInstance().with("UPDATE_DAILY_SERVICE_LIST", String::class.java)
                .postValue("")
        }
    }

    /**
     * A new adapter and child delegate are made per bind, so the nested list always reflects the
     * section being bound.
     */
    private fun initRecycleView(
        rvDailyServiceTask: RecyclerView,
        taskList: List<WorkOrderContentBean>
    ) {
        val adapter = MultiTypeAdapter()
        val dailyServiceChildDelegate by lazy { DailyServiceChildDelegate(true) }
        rvDailyServiceTask.layoutManager = LinearLayoutManager(context)
        rvDailyServiceTask.adapter = adapter
        adapter.items = taskList
        adapter.register(WorkOrderContentBean::class.java, dailyServiceChildDelegate)

    }

    interface RecyclerViewItemListener {
        fun onDeleteClick(position: Int)
    }


}
