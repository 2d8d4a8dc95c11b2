/*
 * Binds one editable work-experience entry in a multitype list: two date labels, a description box
 * capped at 200 characters with a live counter, and a delete icon. The inflating activity is
 * captured when a holder is created and used by every bind for colors and strings, so creation
 * must come before binding. Edits go straight back into the bound WorkDescription, while delete
 * and date taps go to mItemListener, which the host sets.
 */
package com.pelriria.server.ui.adapter.order

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewBinder
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.base.utils.addFilter
import com.pelriria.base.utils.StringUtils
import com.pelriria.http.bean.WorkDescription
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemWorkExperienceBinding

class WorkExperienceDelegate : ItemViewBinder<WorkDescription, BaseViewHolder<ItemWorkExperienceBinding>>() {
  /**
   * Set in onCreateViewHolder; because it is lateinit, reading it in a bind before any holder
   * exists throws.
   */
  private lateinit var context: FragmentActivity
  /**
   * When null, delete and date taps do nothing.
   */
  var mItemListener: RecyclerViewItemListener? = null

  override fun onBindViewHolder(holder: BaseViewHolder<ItemWorkExperienceBinding>, item: WorkDescription) {
    // An empty start date shows the start_time_text hint in light black20, and a set date shows in
    // black80; the end date below follows the same rule.
    if (StringUtils.isEmpty(item.workStartStr)) {
      holder.binding.tvStartDate.setTextColor(context.resources.getColor(R.color.black20))
      holder.binding.tvStartDate.text = context.getString(R.string.start_time_text)
    } else {
      holder.binding.tvStartDate.setTextColor(context.resources.getColor(R.color.black80))
      holder.binding.tvStartDate.text = item.workStartStr
    }
    if (StringUtils.isEmpty(item.workEndStr)) {
      holder.binding.tvEndDate.setTextColor(context.resources.getColor(R.color.black20))
      holder.binding.tvEndDate.text = context.getString(R.string.end_time_text)
    } else {
      holder.binding.tvEndDate.setTextColor(context.resources.getColor(R.color.black80))
      holder.binding.tvEndDate.text = item.workEndStr
    }
    (holder.binding.etWorkExperience.tag as? TextWatcher)?.let { holder.binding.etWorkExperience.removeTextChangedListener(it) }
    holder.binding.etWorkExperience.setText(item.workDescription ?: "")
    if (StringUtils.isEmpty(item.workDescription)) {
      holder.binding.tvWorkExperienceInputCounter.text = context.resources.getString(R.string.input_counter_tip_200)
    } else {
      // The counter shows length over the limit, so a 37-character description shows 37/200. The
      // !! holds because the empty check above rules out null.
      holder.binding.tvWorkExperienceInputCounter.text = "${item.workDescription!!.length}/200"
    }
    holder.binding.etWorkExperience.addFilter(object : InputFilter.LengthFilter(200) {})
    val watcher = object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

      // Writes into the item captured by this bind. Clearing the box stores an empty string, not
      // null, and restores the hint counter.
      override fun afterTextChanged(s: Editable?) {
        if (s != null && s.isNotEmpty()) {
          item.workDescription = s.toString()
          holder.binding.tvWorkExperienceInputCounter.text = "${s.length}/200"
        } else {
          holder.binding.tvWorkExperienceInputCounter.text = context.resources.getString(R.string.input_counter_tip_200)
          item.workDescription = ""
        }
      }
    }
    holder.binding.etWorkExperience.addTextChangedListener(watcher)
    // Kept so the next bind of this holder can find and remove it.
    holder.binding.etWorkExperience.tag = watcher
    holder.binding.ivDeleteWorkExperience.setOnClickListener {
      // layoutPosition is read at tap time, so it reflects moves made after binding.
      mItemListener?.deleteCurrentWorkExperience(item, holder.layoutPosition)
    }
    holder.binding.tvStartDate.setOnClickListener {
      mItemListener?.selectStartDate(holder.binding.tvStartDate, item)
    }
    holder.binding.tvEndDate.setOnClickListener {
      mItemListener?.selectEndDate(holder.binding.tvEndDate, item)
    }
  }

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemWorkExperienceBinding> {
    context = inflater.context as FragmentActivity
    val binding = DataBindingUtil.inflate<ItemWorkExperienceBinding>(
      inflater,
      R.layout.item_work_experience,
      parent,
      false
    )
    return BaseViewHolder(binding)
  }

  interface RecyclerViewItemListener {
    fun deleteCurrentWorkExperience(currentItem: WorkDescription, position: Int)
    fun selectStartDate(startDate: TextView, currentItem: WorkDescription)
    fun selectEndDate(endDate: TextView, currentItem: WorkDescription)
  }
}
