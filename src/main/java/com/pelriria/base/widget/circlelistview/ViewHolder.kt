package com.pelriria.base.widget.circlelistview

import android.util.SparseArray
import android.view.View

/**
 * CircleListView 各位置的条目视图，Adapter.getView 复用它们
 */
class ViewHolder {
    val views = SparseArray<View>()

    fun getViewByPosition(position: Int): View? = views[position]
}
