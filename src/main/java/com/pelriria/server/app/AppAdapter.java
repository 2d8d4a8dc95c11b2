/*
 * Base RecyclerView adapter holding a context and its own copy of the items; subclasses create
 * holders from layout ids, and onBindViewHolder hands each position to that holder's onBindView.
 */
package com.pelriria.server.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：持有上下文与数据，条目由内部类 ViewHolder 按布局创建，并按位置绑定
 */
public abstract class AppAdapter<T> extends RecyclerView.Adapter<AppAdapter<?>.ViewHolder> {

    private final Context mContext;
    private final List<T> mDataSet = new ArrayList<>();
    private RecyclerView mRecyclerView;

    public AppAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void setData(List<T> data) {
        mDataSet.clear();
        // Copies the caller's items into the adapter's own list, so later changes to that list do
        // not show; a null list throws NullPointerException.
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mDataSet.get(position);
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Kept as the parent for inflating item layouts, so their layout params come from this
        // RecyclerView.
        mRecyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull AppAdapter<?>.ViewHolder holder, int position) {
        holder.onBindView(position);
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@LayoutRes int layoutId) {
            // Inflated without attaching; a holder created before the adapter is attached gets a
            // null parent.
            super(LayoutInflater.from(getContext()).inflate(layoutId, mRecyclerView, false));
        }

        public View getItemView() {
            return itemView;
        }

        public abstract void onBindView(int position);
    }
}
