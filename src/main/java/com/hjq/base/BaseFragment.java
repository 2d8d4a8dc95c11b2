/*
 * Base fragment that inflates getLayoutId, then calls initView and initData once the view exists,
 * and keeps the host activity typed as A between attach and detach. It reports each resume with a
 * first-time flag and posts main-thread work tagged with the fragment, which is dropped when the
 * view is destroyed.
 */
package com.hjq.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 *    desc   : Fragment 基类：布局由 getLayoutId 给出，创建后依次调用 initView、initData
 */
public abstract class BaseFragment<A extends FragmentActivity> extends Fragment {

    /**
     * Main-thread handler shared by all fragments; runnables are told apart by the fragment used
     * as token.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** Activity 对象 */
    private A mActivity;

    /** 是否还没有 onResume 过 */
    private boolean mFirstResume = true;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Because of erasure the cast is checked only against FragmentActivity, so a host of
        // another type fails later where it is used as A.
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so data loading can use views set up there.
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes true on the first resume and false afterwards, since the flag is cleared after
        // the call.
        onFragmentResume(mFirstResume);
        mFirstResume = false;
    }

    /**
     * Fragment 可见时调用
     *
     * @param first 是否是第一次
     */
    protected void onFragmentResume(boolean first) {
    }

    /**
     * 按键事件，返回 true 表示已处理
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops runnables posted through post that have not run yet, so none of them touch a
        // destroyed view.
        HANDLER.removeCallbacksAndMessages(this);
    }

    /**
     * 获取绑定的 Activity，未绑定时为 null
     */
    public A getAttachActivity() {
        return mActivity;
    }

    /**
     * 获取布局 ID
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    public <V extends View> V findViewById(@IdRes int id) {
        // Returns null before the view is created or after it is destroyed.
        return getView() == null ? null : getView().findViewById(id);
    }

    /**
     * 从参数中取字符串
     */
    @Nullable
    public String getString(String name) {
        Bundle bundle = getArguments();
        return bundle == null ? null : bundle.getString(name);
    }

    /**
     * 在主线程执行，Fragment 的布局销毁时取消
     */
    public boolean post(Runnable runnable) {
        // The token this lets onDestroyView cancel it, and the time is now, so it runs as soon as
        // the main queue reaches it.
        return HANDLER.postAtTime(runnable, this, android.os.SystemClock.uptimeMillis());
    }
}
