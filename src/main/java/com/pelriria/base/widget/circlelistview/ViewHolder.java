/*
 * Maps list positions to item Views in a SparseArray; putView replaces any View already stored at
 * a position, and a position never stored reads back as null.
 */
package com.pelriria.base.widget.circlelistview;

import android.util.SparseArray;
import android.view.View;

/**
 * 环形列表的条目缓存，按位置保存每个条目的View
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public SparseArray<View> getViews() {
        return views;
    }

    public View getViewByPosition(int position) {
        return views.get(position);
    }

    void putView(int position, View view) {
        views.put(position, view);
    }
}
