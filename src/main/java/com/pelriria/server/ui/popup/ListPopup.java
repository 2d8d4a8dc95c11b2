/*
 * Builds and shows a drop-down popup holding a vertical list of text rows. The Builder collects
 * the strings, an optional divider, gravity, a vertical offset and the listener. Each
 * showAsDropDown call makes a new window, list and adapter, so one Builder can be shown
 * repeatedly. Rows are 44dp centered TextViews made in code.
 */
package com.pelriria.server.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BasePopupWindow;
import com.pelriria.base.utils.DisplayUtil;
import com.pelriria.server.R;

/**
 * 列表弹窗：在锚点下方列出文字，点击一项后把位置和文字交给监听并关闭
 */
public final class ListPopup {

    public static final class Builder {

        private final Context mContext;
        /**
         * Defaults to an empty array, so a popup shown without setList has no rows.
         */
        private String[] mList = new String[0];
        private RecyclerView.ItemDecoration mDivider;
        private int mGravity = Gravity.NO_GRAVITY;
        /**
         * A distance in pixels added below the anchor's bottom edge.
         */
        private int mYOffset;
        private OnListener mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setList(String[] list) {
            mList = list;
            return this;
        }

        public Builder setDivider(RecyclerView.ItemDecoration divider) {
            mDivider = divider;
            return this;
        }

        public Builder setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        public Builder setYOffset(int yOffset) {
            mYOffset = yOffset;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * 与锚点同宽，显示在锚点下方
         */
        public void showAsDropDown(View anchor) {
            BasePopupWindow popupWindow = new BasePopupWindow(mContext);
            RecyclerView recyclerView = new RecyclerView(mContext);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            if (mDivider != null) {
                recyclerView.addItemDecoration(mDivider);
            }
            // The adapter holds the window so that a row tap can dismiss it.
            recyclerView.setAdapter(new ListAdapter(popupWindow));
            popupWindow.setContentView(recyclerView);
            // Read from the anchor at show time, so the anchor must already be laid out or the
            // popup gets zero width.
            popupWindow.setWidth(anchor.getWidth());
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.white)));
            // Being focusable and outside-touchable lets a tap outside the popup, or the back key,
            // dismiss it.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAsDropDown(anchor, 0, mYOffset, mGravity);
        }

        private final class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            private final BasePopupWindow mPopupWindow;

            ListAdapter(BasePopupWindow popupWindow) {
                mPopupWindow = popupWindow;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                // Rows have a fixed height, so the list's wrap-content height is 44dp per row plus
                // dividers; for example, three rows make 132dp.
                textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(44)));
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTextColor(parent.getResources().getColor(R.color.color_333333));
                // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(textView) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(mList[position]);
                // Set on every bind because holders are recycled between rows.
                holder.itemView.setOnClickListener(v -> {
                    mPopupWindow.dismiss();
                    // Looked up at click time and then used to index mList, so the listener gets
                    // the tapped string.
                    int clicked = holder.getLayoutPosition();
                    if (mListener != null) {
                        mListener.onSelected(mPopupWindow, clicked, mList[clicked]);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mList.length;
            }
        }
    }

    public interface OnListener {

        void onSelected(BasePopupWindow popupWindow, int position, String data);
    }
}
