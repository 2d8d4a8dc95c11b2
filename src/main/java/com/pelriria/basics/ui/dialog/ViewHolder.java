/*
 * Wraps a dialog's root view and caches findViewById results by id, so repeated getView calls
 * search the tree only once.
 */
package com.pelriria.basics.ui.dialog;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;

/**
 * 弹窗布局的控件缓存，按 id 查找一次
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private ViewHolder(View view) {
        this.convertView = view;
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        // An id that is not found caches null, so each later lookup of it searches again; the cast
        // to T is unchecked, so a wrong T fails where the caller uses the view.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }
}
