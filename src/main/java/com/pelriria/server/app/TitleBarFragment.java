/*
 * Fragment base whose status bar handling stays off unless a subclass overrides
 * isStatusBarEnabled; when on, the status bar is set up once the view exists and again on every
 * resume, and the first TitleBar in the fragment's own view is given room for the status bar.
 */
package com.pelriria.server.app;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;

/**
 *    desc   : 带标题栏的 Fragment 基类：需要时沉浸状态栏，标题栏留出状态栏的高度
 */
public abstract class TitleBarFragment<A extends AppActivity> extends AppFragment<A> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isStatusBarEnabled()) {
            initStatusBar();
            // Searches only this fragment's view, not the whole activity.
            TitleBar titleBar = AppActivity.obtainTitleBar(view);
            if (titleBar != null) {
                ImmersionBar.setTitleBar(this, titleBar);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 切回本页面时重新应用本页面的状态栏
        if (isStatusBarEnabled()) {
            initStatusBar();
        }
    }

    /**
     * 是否在 Fragment 使用沉浸式
     */
    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * 沉浸式状态栏（白底黑字）
     */
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }
}
