/*
 * Grid decoration that spaces cells evenly. Every item gets the gap on its left and bottom, items
 * in the last column also get it on the right, and items in the first row also get it on the top,
 * so the grid's outer edges match the inner gaps. The drawing hooks do nothing.
 */
package com.pelriria.server.other;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * desc   : 九宫格规则列表（自动测量填充）的间隔线
 *
 */
public final class GridSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public GridSpaceDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // default empty
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // default empty
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // 这个 View 在列表中是最后一列
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        // The list must use a GridLayoutManager, or the cast above fails.
        int spanCount = layoutManager.getSpanCount();
        // Example with spanCount 3: positions 2, 5 and 8 get a right gap, and positions 0 to 2 get
        // a top gap.
        if ((position + 1) % spanCount == 0) {
            outRect.right = mSpace;
        }
        // 这个 View 在列表中是第一行
        if (position < spanCount) {
            outRect.top = mSpace;
        }
        outRect.bottom = mSpace;
        outRect.left = mSpace;
    }
}
