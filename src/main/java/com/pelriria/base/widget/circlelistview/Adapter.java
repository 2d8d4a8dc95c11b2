/*
 * Supplies item views to a CircleListView and passes data changes and position jumps back to it.
 * The view calls attach when the adapter is set. Until then notifyDataChanged and setPosition do
 * nothing.
 */
package com.pelriria.base.widget.circlelistview;

import android.view.View;

/**
 * 环形列表适配器
 */
public abstract class Adapter {

    private CircleListView circleListView;

    public void setCircleListView(CircleListView circleListView) {
        this.circleListView = circleListView;
    }

    public abstract int getItemCount();

    /**
     * 返回position位置的条目，holder里已有的View应被复用
     */
    public abstract View getView(ViewHolder holder, int position);

    /**
     * 数据变化后，让环形列表重新取条目并排布
     */
    public void notifyDataChanged() {
        if (circleListView != null) {
            circleListView.refreshItems();
        }
    }

    /**
     * 把position位置的条目转到正上方
     */
    public void setPosition(int position) {
        if (circleListView != null) {
            circleListView.rotateToPosition(position);
        }
    }

    /**
     * Sets the field directly and also through the public setter, so a subclass that overrides
     * setCircleListView still sees the attach.
     */
    void attach(CircleListView circleListView) {
        this.circleListView = circleListView;
        setCircleListView(circleListView);
    }
}
