/*
 * Backs a RecyclerView grid of picked images and videos loaded with Glide, each with a delete
 * badge and, for videos, a duration label. The adapter keeps its own list, filled from the one
 * passed in. While the count is below selectMax, one extra cell after the items serves as the add
 * button. Clicks on the add cell call openPicture, and clicks and long clicks on media cells
 * report their current adapter position. The badge removes its item from the list and animates the
 * grid.
 */
package com.pelriria.server.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.pelriria.server.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片/视频的网格：末尾是添加按钮（条目类型 1），选满 selectMax 个后不再显示
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    /**
     * getData hands out this same list, so changes made through it alter the grid without any
     * notify call.
     */
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    /**
     * setSelectMax does not refresh the grid; the new limit takes effect on the next notify.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    public GridImageAdapter(Context context, List<LocalMedia> result) {
        mInflater = LayoutInflater.from(context);
        list.addAll(result);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    public void remove(int position) {
        // Positions at or past the end are ignored, and nothing is notified here.
        if (position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three items give four cells, the last being the add button. Nine items
        // give nine cells and no add button.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the items is the add cell; it is only reached when getItemCount
        // includes it.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // Holders are reused between both kinds of cell. The add cell must therefore hide the
            // badge and duration and drop any long-click listener left by a media cell.
            holder.mImage.setImageResource(R.drawable.ic_add_green);
            holder.mDelete.setVisibility(View.GONE);
            holder.mDuration.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.openPicture();
                }
            });
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        LocalMedia media = list.get(position);
        Glide.with(holder.itemView.getContext()).load(media.getAvailablePath()).centerCrop().into(holder.mImage);
        boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
        holder.mDuration.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        holder.mDuration.setText(DateUtils.formatDurationTime(media.getDuration()));
        holder.mDelete.setVisibility(View.VISIBLE);
        holder.mDelete.setOnClickListener(v -> {
            // Read at click time because earlier deletions shift positions. The checks skip a
            // holder that is no longer bound, and they also skip the add cell.
            int index = holder.getAbsoluteAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // Cells after the removed one are rebound so their positions and images follow the
                // shift.
                notifyItemRangeChanged(index, list.size());
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, holder.getAbsoluteAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mItemLongClickListener != null) {
                mItemLongClickListener.onItemLongClick(holder, holder.getAbsoluteAdapterPosition(), v);
            }
            // Returning true consumes the long press, so no ordinary click follows.
            return true;
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        /** 点击添加按钮 */
        void openPicture();
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mImage;
        private final ImageView mDelete;
        private final TextView mDuration;

        ViewHolder(View view) {
            super(view);
            mImage = view.findViewById(R.id.iv_image);
            mDelete = view.findViewById(R.id.iv_del);
            mDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
