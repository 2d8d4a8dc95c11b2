package com.pelriria.server.ui.adapter.engine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.http.bean.DailyTagList
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemProcessDelegateBinding

/**
 * # 每日服务任务 服务项目
 */
class ProcessDelegate : ItemViewBinder<DailyTagList, BaseViewHolder<ItemProcessDelegateBinding>>() {

    private lateinit var context: FragmentActivity
    /**
     * Holds the adapter created for the row bound most recently. Each bind creates a new adapter
     * for its own row.
     */
    private var processSonAdapter = MultiTypeAdapter()

    private val processSonDelegate:  ProcessSonDelegate by lazy {
                    ProcessSonDelegate()
        }

    /**
     * 数据绑定
     * @param holder BaseViewHolder<ItemProcessDelegateBinding>
     * @param item DailyTagList
     */
    override fun onBindViewHolder(holder: BaseViewHolder<ItemProcessDelegateBinding>, item: DailyTagList) {

        holder.binding.tvProcessName.text = item.tagName

        // A new three-column GridLayoutManager is created on every bind.
        holder.binding.rvProcess.layoutManager = GridLayoutManager(context, 3)
        processSonAdapter = MultiTypeAdapter()
        holder.binding.rvProcess.adapter = processSonAdapter

        // contentList must be non-null, or the !! throws. Its elements are bound as Strings
        // through a ProcessSonDelegate owned by this row's adapter.
        processSonAdapter.items = item.contentList!!
        processSonAdapter.register(String::class.java, ProcessSonDelegate())

    }

    /**
     * 创建View
     * @param inflater LayoutInflater
     * @param parent ViewGroup
     * @return BaseViewHolder<ItemProcessDelegateBinding>
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemProcessDelegateBinding> {
        // Throws ClassCastException unless the inflater's context is a FragmentActivity.
        // onBindViewHolder reads it for the layout manager.
        context = inflater.context as FragmentActivity
        val binding = DataBindingUtil.inflate<ItemProcessDelegateBinding>(inflater, R.layout.item_process_delegate, parent, false)
        return BaseViewHolder(binding)
    }
}
