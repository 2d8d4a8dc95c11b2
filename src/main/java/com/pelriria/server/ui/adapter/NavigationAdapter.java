/*
 * Drives a bottom navigation bar on top of AppAdapter: each MenuItem gives an icon and a title,
 * and only the cell at mSelectedPosition is drawn selected. Items are added one at a time, and
 * each addItem call hands the whole accumulated list to setData. Selection changes go through
 * setSelectedPosition, which rebinds every cell.
 */
package com.pelriria.server.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.server.R;
import com.pelriria.server.app.AppAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：每个条目一个图标和标题，选中的条目处于 selected 状态；
 * 点击交给 OnNavigationListener，它返回 true 时该条目成为选中项
 */
public final class NavigationAdapter extends AppAdapter<NavigationAdapter.MenuItem> {

    private final List<MenuItem> mMenuItems = new ArrayList<>();
    /**
     * Starts at 0, so the first item shows as selected until another position is set.
     */
    private int mSelectedPosition;
    @Nullable
    private OnNavigationListener mListener;

    public NavigationAdapter(Context context) {
        super(context);
    }

    public void addItem(MenuItem item) {
        mMenuItems.add(item);
        setData(mMenuItems);
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        // A full refresh rebinds both the old and the new selected cell.
        notifyDataSetChanged();
    }

    public void setOnNavigationListener(@Nullable OnNavigationListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final ImageView mIconView;
        private final TextView mTitleView;

        private ViewHolder() {
            super(R.layout.home_navigation_item);
            mIconView = getItemView().findViewById(R.id.iv_home_navigation_icon);
            mTitleView = getItemView().findViewById(R.id.tv_home_navigation_title);
            // Set once per holder. The position is read when the cell is clicked, so it stays
            // right after the holder is rebound elsewhere.
            getItemView().setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                // With no listener set, clicks never change the selection.
                if (mListener != null && mListener.onNavigationItemSelected(position)) {
                    setSelectedPosition(position);
                }
            });
        }

        @Override
        public void onBindView(int position) {
            MenuItem item = getItem(position);
            mIconView.setImageDrawable(item.getDrawable());
            mTitleView.setText(item.getText());
            // Every bind sets the flag one way or the other, since a reused holder may still carry
            // the selected state from another position.
            getItemView().setSelected(position == mSelectedPosition);
        }
    }

    public static final class MenuItem {

        private final String mText;
        private final Drawable mDrawable;

        public MenuItem(String text, Drawable drawable) {
            mText = text;
            mDrawable = drawable;
        }

        public String getText() {
            return mText;
        }

        public Drawable getDrawable() {
            return mDrawable;
        }
    }

    public interface OnNavigationListener {

        /**
         * 条目被点击；返回 true 时该条目显示为选中
         */
        boolean onNavigationItemSelected(int position);
    }
}
