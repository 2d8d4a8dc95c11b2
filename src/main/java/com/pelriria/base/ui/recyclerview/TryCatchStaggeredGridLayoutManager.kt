/*
 * A staggered grid layout manager that swallows IndexOutOfBoundsException thrown during layout or
 * scroll-state changes, so those errors do not crash the RecyclerView.
 */
package com.pelriria.base.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 固定RecyclerView在使用瀑布流布局管理器时
 * 随意移动导致数组越界异常，造成崩溃
 */
class TryCatchStaggeredGridLayoutManager : StaggeredGridLayoutManager {
    val TAG: String = TryCatchStaggeredGridLayoutManager::class.java.simpleName

    constructor(spanCount: Int, orientation: Int) : super(spanCount, orientation)
    /**
     * This four-argument form matches the constructor RecyclerView looks up when a layout manager
     * is named in XML attributes.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // When the exception is thrown, this layout pass stops partway and nothing is logged or
        // rethrown.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (ex: IndexOutOfBoundsException) {
        }
    }

    override fun onScrollStateChanged(state: Int) {
        try {
            super.onScrollStateChanged(state)
        } catch (ex: IndexOutOfBoundsException) {
        }
    }
}
