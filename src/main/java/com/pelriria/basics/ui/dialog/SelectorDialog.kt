/*
 * A bottom list dialog. setData copies the items, and convertView builds a RecyclerView adapter
 * from their toString() texts, applies any item text color and size, and hides the cancel row.
 * Clicks go to the OnItemClickListener that is handed to the adapter.
 */
package com.pelriria.basics.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.base.R
import com.pelriria.basics.ui.dialog.adapter.BottomTextListAdapter
import com.pelriria.basics.ui.dialog.listener.OnItemClickListener

/**
 * 底部选项弹窗：每项显示其 toString()，点击回调选中项的下标
 */
@Suppress("UNCHECKED_CAST")
class SelectorDialog<T> : BaseLDialog<SelectorDialog<T>>() {

    /**
     * Copied in setData; the adapter receives a snapshot of strings taken when the view is
     * created.
     */
    private val data = ArrayList<T>()
    private var onItemClickListener: OnItemClickListener? = null
    @ColorInt
    private var itemTextColor: Int? = null
    private var itemTextSize: Float? = null

    override fun layoutRes(): Int = R.layout.basics_dialog_bottom_text

    override fun layoutView(): View? = null

    override fun viewHandler(): ViewHandlerListener = object : ViewHandlerListener() {
        override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
            holder.getView<RecyclerView>(R.id.item_recyclerView).apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = BottomTextListAdapter(data.map { it.toString() }).apply {
                    setOnItemClickListener(onItemClickListener)
                    itemTextColor?.let { setTextColor(it) }
                    itemTextSize?.let { setTextSize(it) }
                }
            }
            holder.getView<View>(R.id.cancel_divide).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_cancel).visibility = View.GONE
        }
    }

    /**
     * 设置选项；返回的弹窗按选项的类型使用
     */
    fun <R> setData(data: List<R>): SelectorDialog<R> {
        // An unchecked cast: type parameters are erased at runtime, so the same instance comes
        // back with a new element type, and the earlier items are replaced.
        val dialog = this as SelectorDialog<R>
        dialog.data.clear()
        dialog.data.addAll(data)
        return dialog
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener): SelectorDialog<T> {
        this.onItemClickListener = onItemClickListener
        return this
    }

    /**
     * Both values are applied together; until this is called they stay null, and the adapter keeps
     * its own text style.
     */
    fun setItemText(@ColorInt color: Int, size: Float): SelectorDialog<T> {
        itemTextColor = color
        itemTextSize = size
        return this
    }

    companion object {
        fun init(fragmentManager: FragmentManager): SelectorDialog<Any> {
            // Full width at the bottom: keepWidthScale makes scale 1 use the screen width in
            // landscape too, instead of the screen height.
            return SelectorDialog<Any>().setFragmentManager(fragmentManager)
                .setWidthScale(1f)
                .setKeepWidthScale(true)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.LDialogBottomAnimation)
                .setBackgroundDrawableRes(R.drawable.basics_bg_bottom_white)
        }
    }
}
