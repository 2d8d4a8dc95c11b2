/*
 * Only forwards the span count, orientation and reverse flag to GridLayoutManager; measuring and
 * layout are left entirely to the parent class.
 */
package com.pelriria.server.ui.adapter.manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格布局：高度随全部条目展开（RecyclerView 的自动测量），可放在滚动容器中
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
