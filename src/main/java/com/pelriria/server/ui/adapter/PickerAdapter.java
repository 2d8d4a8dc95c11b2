/*
 * Supplies text rows for a RecyclerView from an internal list of strings. setData swaps the whole
 * list and refreshes all rows, and getCount returns the same size as getItemCount.
 */
package com.pelriria.server.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelriria.server.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器的文字条目，配合 PickerLayoutManager 使用
 */
public class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.ViewHolder> {

    private final Context mContext;
    private final List<String> mData = new ArrayList<>();

    public PickerAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<String> data) {
        mData.clear();
        // Copies the entries, so later changes to the caller's list do not reach the rows.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public int getCount() {
        return mData.size();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of item_picker is cast straight to TextView; any other root type fails here
        // with ClassCastException.
        return new ViewHolder((TextView) LayoutInflater.from(mContext).inflate(R.layout.item_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTextView.setText(mData.get(position));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTextView;

        ViewHolder(TextView itemView) {
            super(itemView);
            // The row view is itself the text view, so no lookup is needed.
            mTextView = itemView;
        }
    }
}
