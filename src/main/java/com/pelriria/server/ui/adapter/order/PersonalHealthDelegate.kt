/*
 * Shows each PersonalHealthInfo as a row with its name and a check icon, and lets a tap toggle the
 * item's selectedStatus in place. onCreateViewHolder inflates the row through data binding and
 * must run before binding. The click handler installed in onBindViewHolder flips the flag, redraws
 * the icon itself and then reports the row's layout position to the optional listener.
 */
package com.pelriria.server.ui.adapter.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewBinder
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.base.utils.logInfo
import com.pelriria.http.bean.PersonalHealthInfo
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemPersonalHealthBinding

class PersonalHealthDelegate : ItemViewBinder<PersonalHealthInfo, BaseViewHolder<ItemPersonalHealthBinding>>() {

    /**
     * Optional callback; when null, a tap still toggles and redraws the row but nothing is
     * notified.
     */
    var mItemListener: RecyclerViewItemListener? = null

    private lateinit var context: FragmentActivity

    override fun onBindViewHolder(holder: BaseViewHolder<ItemPersonalHealthBinding>, item: PersonalHealthInfo) {
        holder.binding.tvPersonalHealthName.text = item.dictValue ?: ""

        if (item.selectedStatus) {
            holder.binding.ivSelectBox.setImageResource(R.mipmap.login_check)
        } else {
            holder.binding.ivSelectBox.setImageResource(R.mipmap.login_uncheck)
        }

        holder.itemView.setOnClickListener {
            logInfo("PersonalHealthDelegate itemView clicked: selectedStatus == ${item.selectedStatus}")
            // The flag is changed on the bound item object itself, so the new state stays in the
            // list data and a later rebind draws the same icon.
            item.selectedStatus = !item.selectedStatus
            logInfo("PersonalHealthDelegate itemView clicked: selectedStatus after changed == ${item.selectedStatus}")
            if (item.selectedStatus) {
                holder.binding.ivSelectBox.setImageResource(R.mipmap.login_check)
            } else {
                holder.binding.ivSelectBox.setImageResource(R.mipmap.login_uncheck)
            }
            mItemListener?.onSelectStatusChanged(holder.layoutPosition)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemPersonalHealthBinding> {
        context = inflater.context as FragmentActivity
        val binding: ItemPersonalHealthBinding = DataBindingUtil.inflate(inflater, R.layout.item_personal_health, parent, false)
        return BaseViewHolder<ItemPersonalHealthBinding>(binding)
    }

    interface RecyclerViewItemListener {
        fun onSelectStatusChanged(position: Int)
    }
}
