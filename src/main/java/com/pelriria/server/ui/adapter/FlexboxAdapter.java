/*
 * Shows a list of labels, each with an enabled or disabled look taken from a parallel list of
 * flags. Taps on a row are reported by position to one optional listener. The label list sets the
 * item count. The flag list is read at the same index, so it must be at least as long as the label
 * list.
 */
package com.pelriria.server.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelriria.server.R;

import java.util.List;

public class FlexboxAdapter extends RecyclerView.Adapter<FlexboxAdapter.FlexboxAdapterHolder> {

    /**
     * Used only to inflate item_flexbox rows.
     */
    Context mContext;
    private List<String> mStringArrayList;
    /**
     * The flag at each index applies to the label at that index, and only the value 1 means
     * enabled.
     */
    private List<Integer> mEnableList;
    /**
     * Each FlexboxAdapter instance holds its own listener.
     */
    private OnItemClickListener onItemClickListener;
    private ViewGroup parent;
    private int viewType;

    public FlexboxAdapter(Context mContext, List<String> mStringArrayList, List<Integer> enableList) {
        this.mContext = mContext;
        this.mStringArrayList = mStringArrayList;
        this.mEnableList = enableList;
    }

    @Override
    public FlexboxAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        this.viewType = viewType;
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_flexbox, parent, false);
        return new FlexboxAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(FlexboxAdapterHolder holder, final int position) {
        holder.tvTitle.setText(mStringArrayList.get(position));
        // Unboxes the Integer flag, so a null entry throws here. With labels [A, B] and flags [1,
        // 0], A is enabled with white text and B is disabled with black text.
        if (mEnableList.get(position) == 1) {
            holder.tvTitle.setEnabled(true);
            holder.tvTitle.setTextColor(Color.WHITE);
        } else {
            holder.tvTitle.setEnabled(false);
            holder.tvTitle.setTextColor(Color.BLACK);
        }

        // The listener field is read at click time, so a listener set after binding still receives
        // clicks. The position passed is the one captured when this row was bound.
        holder.rxItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the label list alone, and the flag list is not checked.
        return mStringArrayList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class FlexboxAdapterHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final ConstraintLayout rxItem;

        public FlexboxAdapterHolder(View view) {
            super(view);
            // Both ids must exist in item_flexbox, or the fields stay null and binding fails on
            // them.
            tvTitle = view.findViewById(R.id.tvTitle);
            rxItem = view.findViewById(R.id.cl_flexbox_item);
        }
    }

}
