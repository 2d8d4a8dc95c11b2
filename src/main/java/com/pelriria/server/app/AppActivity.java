/*
 * Base activity that fixes the startup order for subclasses: onCreate runs initLayout, then
 * initView, then initData. initLayout sets the content view before it looks for a title bar,
 * routes that bar's clicks back here and, unless a subclass turns it off, applies the lazily built
 * status bar config. The title bar and status bar config are found or built once and kept in
 * fields. A main-thread Handler backs post and postDelayed and is emptied in onDestroy, and a
 * lazily created loading dialog is tracked by a showing flag.
 */
package com.pelriria.server.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelriria.base.ui.dialog.load.HFLoadingDialog;
import com.pelriria.server.R;

/**
 *    desc   : 业务 Activity 基类
 */
public abstract class AppActivity extends AppCompatActivity
        implements OnTitleBarListener, View.OnClickListener {

    /** 标题栏对象 */
    private TitleBar mTitleBar;
    /** 状态栏沉浸 */
    private ImmersionBar mImmersionBar;
    /** 加载对话框 */
    private HFLoadingDialog mDialog;
    /**
     * True only between showDialog and hideDialog; hideDialog checks it, so it never touches
     * mDialog before the dialog has been created.
     */
    private boolean mDialogShowing;

    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them; onDestroy drops everything still queued.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 获取布局 ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
    }

    protected void initActivity() {
        // initView must follow initLayout because subclasses find their views in the content set
        // there; initData comes last so it can fill those views.
        initLayout();
        initView();
        initData();
    }

    /**
     * 设置布局，标题栏的点击交给本页面，并初始化沉浸式状态栏
     */
    protected void initLayout() {
        // Must come before getTitleBar, which searches the content view set here.
        setContentView(getLayoutId());
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
            // 标题栏留出状态栏的高度
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }
    }

    /**
     * 是否使用沉浸式状态栏
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    public ImmersionBar getStatusBarConfig() {
        // Built once through createStatusBarConfig, so subclasses change the status bar by
        // overriding that method, and later callers get the same object.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * 初始化沉浸式状态栏（默认白底黑字）
     */
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarDarkFont(true);
    }

    /**
     * 布局中的标题栏，没有则为 null
     */
    public TitleBar getTitleBar() {
        // A null result is not cached, so the tree is searched again on each call until a title
        // bar appears.
        if (mTitleBar == null) {
            mTitleBar = obtainTitleBar(findViewById(android.R.id.content));
        }
        return mTitleBar;
    }

    /**
     * Depth-first search returning the first TitleBar in child order, or null; e.g. content →
     * LinearLayout → [TitleBar, RecyclerView] returns that TitleBar without visiting the
     * RecyclerView. TitleBarFragment reuses it on its own view.
     */
    static TitleBar obtainTitleBar(View view) {
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleBar titleBar = obtainTitleBar(group.getChildAt(i));
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }

    /**
     * 标题栏左边的返回键被点击
     */
    @Override
    public void onLeftClick(View view) {
        onBackPressed();
    }

    @Override
    public void onTitleClick(View view) {}

    @Override
    public void onRightClick(View view) {}

    /**
     * 给这些控件设置本页面的点击监听（onClick）
     */
    public void setOnClickListener(View... views) {
        // Every view gets this activity as listener, so clicks reach onClick, which does nothing
        // until a subclass overrides it; a null element throws NullPointerException.
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {}

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    /**
     * 本页面 Intent 中的字符串参数
     */
    public String getString(String name) {
        // Returns null when the Intent has no extras or no such key. Since this overload takes a
        // String, getString with an int resource id still goes to Context's resource lookup.
        Bundle extras = getIntent().getExtras();
        return extras == null ? null : extras.getString(name);
    }

    public boolean post(Runnable runnable) {
        return mHandler.post(runnable);
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return mHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 加载对话框是否正在显示
     */
    public boolean isShowDialog() {
        return mDialogShowing;
    }

    /**
     * 显示加载对话框
     */
    public void showDialog() {
        // On a finishing or destroyed activity nothing is shown and the flag stays unchanged.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mDialog == null) {
            // Created on first use and reused afterwards; the loading text is set only once, at
            // creation.
            mDialog = new HFLoadingDialog(this).init();
            mDialog.setLoadingText(getString(R.string.base_loading));
        }
        mDialog.show();
        mDialogShowing = true;
    }

    /**
     * 隐藏加载对话框
     */
    public void hideDialog() {
        // Calling it again, or before any showDialog, does nothing.
        if (mDialogShowing) {
            mDialog.close();
            mDialogShowing = false;
        }
    }

    @Override
    protected void onDestroy() {
        hideDialog();
        // Passing null removes every pending runnable and message, so postDelayed work never runs
        // after destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
