/*
 * A FrameLayout that lays a full-size white panel over its other children to show a spinner and a
 * hint. The panel is built on the first show, and hide only sets it to GONE so later shows reuse
 * it. Each show replaces the retry listener, and a click on the panel calls whichever listener the
 * latest show passed, which may be null.
 */
package com.pelriria.server.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 *    desc   : 状态布局：盖在内容上显示加载中或出错提示，出错时点击重试
 */
public final class StatusLayout extends FrameLayout {

    /** 状态视图，第一次显示时创建 */
    private LinearLayout mStatusView;
    private ProgressBar mProgressView;
    private TextView mHintView;
    private OnRetryListener mListener;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 显示状态视图
     *
     * @param loading  是否显示加载圈
     * @param hint     提示文本
     * @param listener 点击重试的监听，为空时点击无反应
     */
    public void show(boolean loading, CharSequence hint, OnRetryListener listener) {
        if (mStatusView == null) {
            mStatusView = new LinearLayout(getContext());
            mStatusView.setOrientation(LinearLayout.VERTICAL);
            mStatusView.setGravity(Gravity.CENTER);
            mStatusView.setBackgroundColor(Color.WHITE);
            // A clickable panel swallows touches, so the content underneath cannot be tapped while
            // it shows, even when no retry listener is set.
            mStatusView.setClickable(true);
            mProgressView = new ProgressBar(getContext());
            mHintView = new TextView(getContext());
            mHintView.setTextColor(Color.DKGRAY);
            mHintView.setGravity(Gravity.CENTER);
            mStatusView.addView(mProgressView);
            mStatusView.addView(mHintView);
            mStatusView.setOnClickListener(v -> {
                if (mListener != null) {
                    // The lambda reads the field at click time rather than capturing a listener,
                    // so a later show with a different listener takes effect without rebuilding
                    // the panel.
                    mListener.onRetry(this);
                }
            });
            addView(mStatusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mListener = listener;
        mProgressView.setVisibility(loading ? View.VISIBLE : View.GONE);
        mHintView.setText(hint);
        // bringToFront moves the panel above any children added after it was first created,
        // keeping it on top.
        mStatusView.bringToFront();
        mStatusView.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏状态视图
     */
    public void hide() {
        if (mStatusView != null) {
            mStatusView.setVisibility(View.GONE);
        }
    }

    /**
     * 重试监听器
     */
    public interface OnRetryListener {

        /**
         * 点击了重试
         */
        void onRetry(StatusLayout layout);
    }
}
