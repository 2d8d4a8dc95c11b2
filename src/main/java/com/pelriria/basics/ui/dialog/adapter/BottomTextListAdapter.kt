/*
 * Shows a list of items as text rows in a RecyclerView. A String item is shown as it is, and an
 * IPickerViewData item is shown through its pickerViewText. A row's colour comes from a
 * per-position map when the map has an entry for it, and from one default colour otherwise. The
 * size is applied in sp. onBindViewHolder reads colour, size and listener at bind time, so the
 * setters affect only rows bound afterwards. Clicks are passed on with the position the row was
 * bound at.
 */
package com.pelriria.basics.ui.dialog.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.interfaces.IPickerViewData
import com.hjq.base.R
import com.pelriria.basics.ui.dialog.listener.OnItemClickListener

class BottomTextListAdapter(private val data: List<Any>) :
    RecyclerView.Adapter<BottomTextListAdapter.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    private var textColor = Color.parseColor("#333333")
    private var textSize = 15f
    /**
     * Keyed by adapter position. It overrides textColor only for the positions it contains.
     */
    private var colorMap: HashMap<Int, Int>? = null
    fun setTextColor(colorMap: HashMap<Int, Int>?) {
        this.colorMap = colorMap
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.basics_recycle_item_dialog_text, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vo = data[position]
        if (vo is String) {
            holder.name.text = vo
        } else if (vo is IPickerViewData) {
            holder.name.text = vo.pickerViewText
        }
        // 单独配置了颜色的项使用其颜色，其余使用默认颜色
        holder.name.setTextColor(if (colorMap != null && colorMap!!.isNotEmpty() && colorMap!![position] != null) colorMap!![position]!! else textColor)
        holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        // The listener field is read when the click happens, so a listener set after binding still
        // receives clicks. The position is the one captured when the row was bound.
        holder.itemView.setOnClickListener { view: View ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onClick(view, position)
            }
        }

        // 最后一项隐藏分割线
        if (position == data.size - 1) {
            holder.viewDivider.visibility = View.GONE
        } else {
            holder.viewDivider.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setTextColor(color: Int) {
        textColor = color
    }

    fun setTextSize(size: Float) {
        textSize = size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.dialog_item_tv)
        val viewDivider: View = itemView.findViewById(R.id.view_divider)

    }
}
