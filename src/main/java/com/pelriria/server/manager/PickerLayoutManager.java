package com.pelriria.server.manager;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滚轮选择器布局：竖直排列，一次显示 maxItem 个条目，停止滚动时正中的条目为选中项，
 * 选中项与其余条目的文字颜色不同
 */
public class PickerLayoutManager extends LinearLayoutManager {

    private final int mMaxItem;
    private final int mDefaultColor;
    private final int mSelectedColor;
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private RecyclerView mRecyclerView;

    private PickerLayoutManager(Context context, int maxItem, int defaultColor, int selectedColor) {
        super(context, VERTICAL, false);
        mMaxItem = maxItem;
        mDefaultColor = defaultColor;
        mSelectedColor = selectedColor;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        // 首尾留白，使第一个和最后一个条目也能滚到正中
        mRecyclerView.setClipToPadding(false);
        mSnapHelper.attachToRecyclerView(view);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    /**
     * 高度为 maxItem 个条目的高度，上下各留出 maxItem / 2 个条目的空白
     */
    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state,
                          int widthSpec, int heightSpec) {
        int itemHeight = 0;
        if (state.getItemCount() > 0) {
            View item = recycler.getViewForPosition(0);
            measureChildWithMargins(item, 0, 0);
            itemHeight = getDecoratedMeasuredHeight(item);
            recycler.recycleView(item);
        }
        int space = itemHeight * (mMaxItem / 2);
        if (mRecyclerView != null) {
            mRecyclerView.setPadding(0, space, 0, space);
        }
        setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), itemHeight * mMaxItem);
    }

    /**
     * 滚动到指定条目，使其处于正中（选中）
     */
    @Override
    public void scrollToPosition(int position) {
        scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        refreshTextColor();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        refreshTextColor();
        return scrolled;
    }

    /**
     * 当前选中（处于正中）的条目位置
     */
    public int getPickedPosition() {
        View pickedView = mSnapHelper.findSnapView(this);
        return pickedView == null ? 0 : getPosition(pickedView);
    }

    private void refreshTextColor() {
        View pickedView = mSnapHelper.findSnapView(this);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(child == pickedView ? mSelectedColor : mDefaultColor);
            }
        }
    }

    public static class Builder {
        private final Context mContext;
        private int mMaxItem = 3;
        private int mDefaultColor = Color.GRAY;
        private int mSelectedColor = Color.BLACK;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setMaxItem(int maxItem) {
            mMaxItem = maxItem;
            return this;
        }

        public Builder setDefaultColor(int defaultColor) {
            mDefaultColor = defaultColor;
            return this;
        }

        public Builder setSelectedColor(int selectedColor) {
            mSelectedColor = selectedColor;
            return this;
        }

        public PickerLayoutManager build() {
            return new PickerLayoutManager(mContext, mMaxItem, mDefaultColor, mSelectedColor);
        }
    }
}
