/*
 * A WebView that turns on JavaScript and DOM storage at construction and, once setLifecycleOwner
 * is called, follows that owner's lifecycle: resume restarts the view and its timers, pause halts
 * both, and destroy tears it down. onDestroy also unregisters the observer and clears the owner,
 * so the owner is unhooked only once. The typed client setters and callJs pass straight through to
 * WebView.
 */
package com.pelriria.server.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 *    desc   : 基于系统 WebView 的浏览器，随页面生命周期暂停、恢复和销毁
 */
public final class BrowserView extends WebView implements LifecycleEventObserver {

    private LifecycleOwner mLifecycleOwner;

    public BrowserView(Context context) {
        this(context, null);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        // Passes the platform's webViewStyle as the default style, so a BrowserView inflated from
        // XML is styled like a plain WebView.
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings settings = getSettings();
        // 允许 js 执行，H5 通过 js 接口调用原生
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // 允许 https 页面加载 http 图片等资源，不加载 http 脚本
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * 绑定生命周期：页面可见时恢复，不可见时暂停，销毁时一并销毁
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        mLifecycleOwner = owner;
        // addObserver replays the lifecycle states the owner has already reached, so binding an
        // owner that is already resumed delivers ON_RESUME straight away.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                onResume();
                // resumeTimers and pauseTimers act on every WebView in the process, not only this
                // one, so they stay paired with the page's resume and pause.
                resumeTimers();
                break;
            case ON_PAUSE:
                onPause();
                pauseTimers();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }

    public void setBrowserViewClient(BrowserViewClient client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        setWebChromeClient(client);
    }

    /**
     * 在页面中执行 js，例如 "method({...})"
     */
    public void callJs(String script) {
        // No result callback is passed, so whatever the script returns is discarded.
        evaluateJavascript(script, null);
    }

    /**
     * 销毁 WebView，并不再跟随生命周期（页面自己先调用时不会再销毁一次）
     */
    public void onDestroy() {
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(this);
            mLifecycleOwner = null;
        }
        // destroy comes last because a WebView must not be used once it has been destroyed.
        stopLoading();
        clearHistory();
        removeAllViews();
        destroy();
    }

    /**
     * 页面加载回调，调用方按需重写
     */
    public static class BrowserViewClient extends WebViewClient {
    }

    /**
     * 页面标题、进度等回调，调用方按需重写
     */
    public static class BrowserChromeClient extends WebChromeClient {

        /**
         * The view argument is not stored, so the client keeps no reference to it.
         */
        public BrowserChromeClient(BrowserView view) {
        }
    }
}
