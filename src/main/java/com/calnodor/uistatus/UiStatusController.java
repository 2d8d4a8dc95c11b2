/*
 * Wraps a content view in an inflated status container and switches between the content and
 * per-status layouts, which are inflated on demand from ViewStubs. One of the bind methods must
 * run first to set target, contentView and container; a status requested before that is only
 * stored in currentUiStatus and applied at bind. Layouts come from the controller's own configs,
 * falling back to UiStatusManager's global ones, and each status view is inflated once and then
 * cached. changeUiStatus may turn a load error into the network error layout via
 * UiStatusNetworkStatusProvider, and a click on a retry trigger can switch to loading before
 * calling the configured OnRetryListener.
 */
package com.calnodor.uistatus;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnodor.uistatus.controller.IUiStatusController;

/**
 * 页面状态控制器：把页面（或其中一块）包进 layout_status_controller_layout，
 * 按状态显示对应的布局。状态：1 加载中，2 网络错误，3 加载失败，4 空数据，6 内容。
 */
public class UiStatusController implements IUiStatusController {

    private static final int LOADING = 1;
    private static final int NETWORK_ERROR = 2;
    private static final int LOAD_ERROR = 3;
    private static final int EMPTY = 4;
    private static final int CONTENT = 6;

    /**
     * Per-page configs, keyed by status; findConfig checks these before the global ones.
     */
    private final SparseArray<UiStatusConfig> configs = new SparseArray<>();
    /**
     * Status views already inflated, keyed by status; a ViewStub inflates only once, so later
     * switches reuse these.
     */
    private final SparseArray<View> statusViews = new SparseArray<>();
    private Object target;
    private View contentView;
    private ViewGroup container;
    /**
     * Visibility the content had before a status layout hid it, restored when CONTENT is shown
     * again; e.g. content GONE, then LOADING, then CONTENT leaves it GONE.
     */
    private int contentVisibility = View.VISIBLE;
    /**
     * Starts as CONTENT; before binding it holds the last requested status, which the bind methods
     * then apply.
     */
    private int currentUiStatus = CONTENT;

    private UiStatusController() {
    }

    /**
     * Returns a new controller on each call, so pages share only the global configs.
     */
    public static UiStatusController get() {
        return new UiStatusController();
    }

    /**
     * Replaces any earlier config for the same status; a status view that is already inflated
     * stays cached, so a later config for that status has no effect on this controller.
     */
    public UiStatusController addUiStatusConfig(int uiStatus, @LayoutRes int layoutResId, int retryTriggerViewId,
                                                OnRetryListener onRetryListener) {
        configs.put(uiStatus, new UiStatusConfig(layoutResId, retryTriggerViewId, onRetryListener));
        return this;
    }

    /**
     * 绑定整个 Activity 的内容布局
     */
    public void bind(Activity activity) {
        // The first child of android.R.id.content is the layout given to setContentView, so this
        // must run after it.
        ViewGroup content = activity.findViewById(android.R.id.content);
        wrap(activity, content.getChildAt(0));
    }

    /**
     * 只绑定页面中的一块，状态布局显示在它的位置
     */
    public void bind(View view) {
        // The view must already sit in a parent ViewGroup; it is also the target handed to retry
        // listeners.
        wrap(view, view);
    }

    /**
     * 绑定 Fragment 的根布局，返回包裹后的布局作为 Fragment 的根
     */
    public View bindFragment(View view) {
        // The view must not have a parent yet, since it is added straight into the container; the
        // caller returns the container from onCreateView.
        target = view;
        contentView = view;
        container = inflateContainer(view);
        container.addView(view, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        changeUiStatusIgnore(currentUiStatus);
        return container;
    }

    private void wrap(Object target, View view) {
        this.target = target;
        this.contentView = view;
        // Slot index and layout params are read before removal so the container can take the
        // view's exact place in the parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        container = inflateContainer(view);
        int index = parent.indexOfChild(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        parent.removeViewAt(index);
        // 同级控件按 id 约束在原控件上
        if (parent instanceof ConstraintLayout || parent instanceof RelativeLayout) {
            container.setId(view.getId());
        }
        // Content goes in at index 0, ahead of the stubs, so status layouts draw above it.
        container.addView(view, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The container reuses the original params, so the parent lays it out as it did the
        // removed view.
        parent.addView(container, index, params);
        // Applies any status requested before binding; e.g. LOADING requested earlier shows now.
        changeUiStatusIgnore(currentUiStatus);
    }

    private ViewGroup inflateContainer(View view) {
        // Inflated without a root, so the XML root's layout params are dropped; callers supply
        // params when adding it.
        return (ViewGroup) LayoutInflater.from(view.getContext())
                .inflate(R.layout.layout_status_controller_layout, null, false);
    }

    @Override
    public void changeUiStatus(int uiStatus) {
        // Rewrites LOAD_ERROR to NETWORK_ERROR only when bound (a context is needed), a network
        // error layout is configured locally or globally, and the provider reports no network;
        // e.g. status 3 while offline with a config for 2 shows 2, while with no provider
        // registered it stays 3.
        if (uiStatus == LOAD_ERROR && container != null && findConfig(NETWORK_ERROR) != null
                && !UiStatusNetworkStatusProvider.getInstance().isNetworkAvailable(container.getContext())) {
            uiStatus = NETWORK_ERROR;
        }
        changeUiStatusIgnore(uiStatus);
    }

    @Override
    public void changeUiStatusIgnore(int uiStatus) {
        // Unbound: only remember the status for bind to apply.
        if (container == null) {
            currentUiStatus = uiStatus;
            return;
        }
        View statusView = null;
        if (uiStatus != CONTENT) {
            statusView = obtainStatusView(uiStatus);
            // 没有配置布局的状态不切换
            if (statusView == null) return;
        }
        // Set only once a status view exists, so an unconfigured or unsupported status leaves both
        // the UI and currentUiStatus unchanged.
        currentUiStatus = uiStatus;
        // Hides every inflated status view before showing the new one, so at most one is visible.
        for (int i = 0; i < statusViews.size(); i++) {
            statusViews.valueAt(i).setVisibility(View.GONE);
        }
        if (statusView == null) {
            contentView.setVisibility(contentVisibility);
        } else {
            // When switching between two status layouts the content is already INVISIBLE, and
            // skipping the save keeps the visibility from before the first switch; e.g. VISIBLE,
            // LOADING, EMPTY, CONTENT ends VISIBLE.
            if (contentView.getVisibility() != View.INVISIBLE) {
                contentVisibility = contentView.getVisibility();
            }
            // INVISIBLE rather than GONE keeps the content taking up space, so the container keeps
            // its measured size.
            contentView.setVisibility(View.INVISIBLE);
            statusView.setVisibility(View.VISIBLE);
        }
    }

    public int getCurrentUiStatus() {
        return currentUiStatus;
    }

    private UiStatusConfig findConfig(int uiStatus) {
        UiStatusConfig config = configs.get(uiStatus);
        // The page's config wins; otherwise the global one is used, or null when neither exists.
        return config != null ? config : UiStatusManager.getInstance().getConfig(uiStatus);
    }

    private View obtainStatusView(final int uiStatus) {
        View statusView = statusViews.get(uiStatus);
        if (statusView != null) return statusView;
        final UiStatusConfig config = findConfig(uiStatus);
        if (config == null) return null;
        int stubId;
        // Each supported status maps to a fixed stub in the container layout; any other status
        // yields null even if a config exists for it.
        switch (uiStatus) {
            case LOADING:
                stubId = R.id.view_stub_loading;
                break;
            case NETWORK_ERROR:
                stubId = R.id.view_stub_network_error;
                break;
            case LOAD_ERROR:
                stubId = R.id.view_stub_load_error;
                break;
            case EMPTY:
                stubId = R.id.view_stub_empty;
                break;
            default:
                return null;
        }
        ViewStub stub = container.findViewById(stubId);
        stub.setLayoutResource(config.layoutResId);
        // inflate replaces the stub with the configured layout and returns that layout's root.
        statusView = stub.inflate();
        if (config.onRetryListener != null) {
            // With a trigger id of 0 or an id not found in the layout, the whole status view takes
            // the click.
            View trigger = config.retryTriggerViewId == 0 ? null : statusView.findViewById(config.retryTriggerViewId);
            if (trigger == null) trigger = statusView;
            trigger.setOnClickListener(v -> {
                // Shows the loading layout first when enabled globally; it goes through
                // changeUiStatusIgnore, so nothing changes if loading has no layout.
                if (UiStatusManager.getInstance().isAutoLoadingWithRetry()) {
                    changeUiStatusIgnore(LOADING);
                }
                config.onRetryListener.onUiStatusRetry(target, UiStatusController.this, v);
            });
        }
        statusViews.put(uiStatus, statusView);
        return statusView;
    }
}
