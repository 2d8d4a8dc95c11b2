/*
 * Backs a RecyclerView list of editable skill strings, where position 0 is an input row for adding
 * a new skill and every later position shows and edits one stored entry. The host passes in the
 * backing list with setData and a ClickListener. The adapter asks that listener to validate, add
 * and remove entries, but writes edits of existing rows straight into mData. Holders are recycled,
 * so each bind first detaches the holder's previous TextWatcher before it attaches a new one. The
 * text typed into the input row is kept in tempContent so it survives rebinding.
 */
package com.pelriria.server.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.pelriria.server.R

/**
 * Desc: my skill list of adapter
 */
class SkillListAdapter : RecyclerView.Adapter<SkillListAdapter.ViewHolder>() {

    /**
     * Text typed into the input row so far. It is restored when row 0 is rebound and cleared after
     * a successful add.
     */
    private var tempContent = ""
    /**
     * The entry at index 0 is counted by getItemCount but never displayed, because position 0 is
     * drawn as the input row; stored skills start at index 1.
     */
    private var mData = ArrayList<String>()
    private var mListener: ClickListener? = null

    /**
     * Only swaps the reference and calls no notify method, so the list is redrawn only when the
     * caller triggers it.
     */
    fun setData(data: ArrayList<String>) {
        mData = data
    }

    /**
     * Returns the live list, including the unused entry 0 and any edits typed into rows.
     */
    fun getData(): List<String> {
        return mData
    }

    fun setListener(listener: ClickListener) {
        mListener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var editText: EditText
        var icon: ImageView
        /**
         * The watcher currently attached to editText, kept so the next bind can remove it.
         */
        var watcher: TextWatcher? = null

        init {
            editText = itemView.findViewById(R.id.skill_list_et_my_skill)
            icon = itemView.findViewById(R.id.skill_list_iv_icon)
            val position = bindingAdapterPosition
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView =
            LayoutInflater.from(parent.context).inflate(R.layout.skill_list_adapter, parent, false)
        return ViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mData[position]
        // Detaching before the setText calls below matters: otherwise setText would fire the old
        // watcher and write this row's new text into the position the holder showed before.
        holder.watcher?.let { holder.editText.removeTextChangedListener(it) }

        // the first row is the input row for adding a new skill
        if (holder.absoluteAdapterPosition == 0) {
            holder.icon.setImageResource(R.drawable.ic_add_green)
            holder.editText.setText(tempContent)

            // An empty trimmed text only shows a toast. checkSkill returning true means the text
            // is accepted, so addSkill runs and the draft is cleared. False, or a null listener
            // (null == true is false), shows the duplicate toast.
            holder.icon.setOnClickListener {

                val trim = holder.editText.text.toString().trim()
                if (trim.isEmpty()) {
                    Toast.makeText(holder.itemView.context, "请填写技能内容", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                if (mListener?.checkSkill(trim) == true) {
                    mListener?.addSkill(trim)
                    tempContent = ""
                    // This also fires the watcher attached below, which stores the empty string in
                    // tempContent while the holder is at row 0.
                    holder.editText.setText("")
                } else {
                    Toast.makeText(holder.itemView.context, "已存在该技能内容", Toast.LENGTH_SHORT).show()
                }
            }
            holder.editText.setTextColor(
                holder.itemView.resources.getColor(
                    R.color.text_color_label_not_selected,
                    null
                )
            )
            // Attached only after setText(tempContent), so restoring the draft does not trigger
            // it.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Text is saved as the draft only while this holder is still at row 0.
                    if (holder.bindingAdapterPosition == 0) {
                        tempContent = s.toString()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    if (holder.bindingAdapterPosition == 0) {
                        tempContent = s.toString()
                    }
                }

            }
            holder.watcher = watcher
            holder.editText.addTextChangedListener(watcher)
        } else {
            holder.icon.setImageResource(R.drawable.ic_minus_green)
            holder.editText.setText(item)
            holder.editText.setTextColor(
                holder.itemView.resources.getColor(
                    R.color.text_color_label_not_selected,
                    null
                )
            )
            // The position is read at click time, because rows shift after removals. NO_POSITION
            // is returned while the holder is being removed or waits for layout.
            holder.icon.setOnClickListener {
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                mListener?.removeSkill(position)
            }

            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // -1 equals RecyclerView.NO_POSITION. Skipping index 0 keeps row edits off the
                    // input row's entry. For example, typing "abc" in row 3 sets mData[3] = "abc".
                    if (holder.bindingAdapterPosition == -1 || holder.bindingAdapterPosition == 0) {
                        return
                    }
                    mData[holder.bindingAdapterPosition] = s.toString()
                }
            }
            holder.watcher = watcher
            holder.editText.addTextChangedListener(watcher)
        }
    }

    /**
     * removeSkill receives the adapter position, which is also the index into mData. checkSkill
     * returns true when the content may be added.
     */
    interface ClickListener {
        fun removeSkill(index: Int)
        fun checkSkill(content: String): Boolean
        fun addSkill(content: String)
    }

}
