/*
 * Fragment that hosts a BrowserView for the URL passed in its arguments, with pull-to-refresh, a
 * status layout for loading and error states, and an optional title bar. initView binds the views
 * and subscribes to three LiveDataBus channels that can reload the page or call a named JavaScript
 * function in it. initData then installs the clients, loads the URL and shows the loading state.
 * onPageFinished completes that state and ends any refresh, while a load error shows an error
 * state with a retry that reloads. onFragmentResume reloads login-dependent pages when the login
 * state calls for it.
 */
package com.pelriria.server.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelriria.base.bus.bean.BusStringMsg;
import com.pelriria.base.manage.UserSingleton;
import com.pelriria.base.utils.KotlinExtendUtilsKt;
import com.pelriria.base.utils.LiveDataBus;
import com.pelriria.base.utils.MKUtil;
import com.pelriria.base.utils.StringUtils;
import com.pelriria.http.bean.WebViewRefreshBean;
import com.pelriria.server.R;
import com.pelriria.server.action.StatusAction;
import com.pelriria.server.aop.CheckNet;
import com.pelriria.server.app.AppActivity;
import com.pelriria.server.app.TitleBarFragment;
import com.pelriria.server.widget.BrowserView;
import com.pelriria.server.widget.StatusLayout;

import org.json.JSONObject;

public final class WebViewFragment extends TitleBarFragment<AppActivity> implements StatusAction, OnRefreshListener {
    /**
     * Argument keys; "needTittle" is used as a literal key alongside these.
     */
    private static final String INTENT_KEY_IN_URL = "url";
    private static final String INTENT_KEY_NEED_LOGIN = "needLogin";
    // 来源
    private static final String INTENT_KEY_NEED_FROM = "from";
    TitleBar titleBar;
    private BrowserView mBrowserView;
    private SmartRefreshLayout mRefreshLayout;
    private StatusLayout mStatusLayout;

    /**
     * Only the URL is stored, so needTittle and needLogin later read as false and from reads as
     * null.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment =
                new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_KEY_IN_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static WebViewFragment newInstance(String url, boolean b) {
        WebViewFragment fragment =
                new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_KEY_IN_URL, url);
        bundle.putBoolean("needTittle", b);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static WebViewFragment newInstance(String url, boolean b, boolean needLogin, String from) {
        WebViewFragment fragment =
                new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_KEY_IN_URL, url);
        bundle.putBoolean("needTittle", b);
        bundle.putBoolean(INTENT_KEY_NEED_LOGIN, needLogin);
        bundle.putString(INTENT_KEY_NEED_FROM, from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Bundle.getBoolean yields false when the key is absent, as happens with the one-argument
        // factory.
        return getArguments().getBoolean("needTittle");
    }

    @Override
    protected void initView() {
        // Registered first so the observers, which are bound to this fragment's lifecycle, exist
        // before the page loads.
        registerLiveBus();
        titleBar = findViewById(R.id.tittle);
        mStatusLayout = findViewById(R.id.hl_browser_hint);
        mRefreshLayout = findViewById(R.id.sl_browser_refresh);
        mBrowserView = findViewById(R.id.wv_browser_view);
        mBrowserView.setLifecycleOwner(this);
        // Exposes WebViewInterface to page scripts under the global name "android".
        mBrowserView.addJavascriptInterface(new WebViewInterface(requireActivity()), "android");

        mRefreshLayout.setOnRefreshListener(this);

        // The same needTittle flag decides both the status bar setting and whether the title bar
        // is shown.
        if (getArguments().getBoolean("needTittle")) {
            titleBar.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = titleBar.getLayoutParams();
            layoutParams.height = 1;
        } else {
            titleBar.setVisibility(View.GONE);
        }
    }

    private void registerLiveBus() {
        LiveDataBus.getInstance()
                .with("web_view_refresh", WebViewRefreshBean.class)
                .observe(this, event -> {
                    // Reloads only while the fragment is visible, so hidden instances ignore a
                    // broadcast refresh.
                    if ("web_view_refresh".equals(event.getTag())) {
                        if (isVisible()) {
                            reload();
                        }
                    }
                });
        LiveDataBus.getInstance()
                .with("auto_refresh_specify_web_view", String.class)
                .observe(this, event -> {
                    // Matches by substring: an event of "order" reloads every instance whose URL
                    // contains "order".
                    if (getString(INTENT_KEY_IN_URL) != null &&
                            getString(INTENT_KEY_IN_URL).contains(event)) {
                        reload();
                    }
                });
        // 让H5调用指定方法
        LiveDataBus.getInstance()
                .with("invoke_h5_by_specify_method", BusStringMsg.class)
                .observe(this, event -> {
                    KotlinExtendUtilsKt.logInfo("WebViewFragment registerLiveBus INVOKE_H5_BY_SPECIFY_METHOD:  method == " + event);
                    if (StringUtils.isNotEmpty(event.getMethodName())) {
                        if (getString(INTENT_KEY_IN_URL) != null &&
                                event.getMsgValue() != null &&
                                getString(INTENT_KEY_IN_URL).contains(event.getMsgValue())) {
                            // Only instances whose URL contains the event's msgValue react. The
                            // params map becomes a JSON argument: method "refresh" with params
                            // {id=3} runs refresh({"id":3}), and with no params it runs
                            // refresh({}).
                            JSONObject jsonObject = new JSONObject();
                            String method = event.getMethodName();
                            try {
                                if (event.getParamsMap() != null && event.getParamsMap().size() > 0) {
                                    for (String key : event.getParamsMap().keySet()) {
                                        jsonObject.put(key, event.getParamsMap().get(key));
                                    }
                                }
                                mBrowserView.callJs(method + "(" + jsonObject + ")");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // Clients are installed before loadUrl so the first page's callbacks reach
        // AppBrowserViewClient.
        mBrowserView.setBrowserViewClient(new AppBrowserViewClient());
        mBrowserView.setBrowserChromeClient(new BrowserView.BrowserChromeClient(mBrowserView));
        mBrowserView.loadUrl(getString(INTENT_KEY_IN_URL));
        // The loading state stays until onPageFinished calls showComplete or an error replaces it.
        showLoading();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first; the fragment's default handling runs only when no
        // history is left.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBrowserView.canGoBack()) {
            mBrowserView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    private class AppBrowserViewClient extends BrowserView.BrowserViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Shows the error state with a retry action that reloads the page.
            post(() -> showError(listener -> reload()));

        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Ends a pull-to-refresh started by onRefresh, as well as the initial loading state.
            mRefreshLayout.finishRefresh();
            showComplete();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 拦截所有链接跳转，不交给 WebView 加载
            String scheme = Uri.parse(url).getScheme();
            // Both paths return true, so the WebView loads no link it is asked to follow, whatever
            // its scheme and even with none.
            if (scheme == null) {
                return true;
            }
            return true;
        }
    }

    @Override
    protected void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
        if (getArguments() == null) return;
        // The first resume is skipped because initData has just loaded the page. A needLogin page
        // resumed while logged out reloads. Otherwise a page opened from "home" consumes the
        // homeTabClicked flag, and it reloads only if it needs login and the user is now logged
        // in. Example: returning logged in after a home-tab click with the flag true clears the
        // flag and reloads.
        if (!first && getArguments().getBoolean(INTENT_KEY_NEED_LOGIN) &&
                !UserSingleton.hasLogin()) {
            reload();
        } else {
            if (StringUtils.equalsIgnoreCase(getArguments().getString(INTENT_KEY_NEED_FROM), "home")) {
                boolean homeTabClicked = MKUtil.getInstance().getBoolean("homeTabClicked");
                if (homeTabClicked) {
                    MKUtil.getInstance().setBoolean("homeTabClicked", false);
                    if (!first && getArguments().getBoolean(INTENT_KEY_NEED_LOGIN) &&
                            UserSingleton.hasLogin()) {
                        reload();
                    }
                }
            }
        }
    }

    @CheckNet
    private void reload() {
        KotlinExtendUtilsKt.logInfo("WebViewFragment reload()");
        mBrowserView.reload();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the page; the spinner stops in onPageFinished.
        reload();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.browser_fragment;
    }
}
