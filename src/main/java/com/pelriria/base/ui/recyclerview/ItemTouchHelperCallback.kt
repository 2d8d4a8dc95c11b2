/*
 * Lets ItemTouchHelper drag items vertically and reports each swap of adapter positions to the
 * given callback.
 */
package com.pelriria.base.ui.recyclerview

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 长按上下拖动条目换位置；不支持侧滑
 */
class ItemTouchHelperCallback(private val callback: ItemTouchCallback) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning true tells ItemTouchHelper that the move happened; reordering the data and
        // notifying the adapter are both left to changeItem.
        callback.changeItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        callback.deleteItem(viewHolder.bindingAdapterPosition)
    }

    interface ItemTouchCallback {
        fun changeItem(srcPosition: Int, dstPosition: Int)

        fun deleteItem(position: Int)
    }
}
