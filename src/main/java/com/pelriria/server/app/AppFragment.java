/*
 * Fragment base that forwards loading-dialog calls to the attached activity and acts as its own
 * HTTP callback: each request shows the dialog on start, toasts the HttpData message on success or
 * the exception message on failure, and hides the dialog on end.
 */
package com.pelriria.server.app;

import com.hjq.base.BaseFragment;
import com.hjq.http.listener.OnHttpListener;
import com.pelriria.http.model.HttpData;
import com.pelriria.server.utils.toast.ToastUtil;

import okhttp3.Call;

/**
 *    desc   : 业务 Fragment 基类
 */
public abstract class AppFragment<A extends AppActivity> extends BaseFragment<A>
        implements OnHttpListener<Object> {

    public boolean isShowDialog() {
        AppActivity activity = getAttachActivity();
        // Returns false while detached, so callers need no null check of their own.
        if (activity == null) {
            return false;
        }
        return activity.isShowDialog();
    }

    public void showDialog() {
        AppActivity activity = getAttachActivity();
        if (activity == null) {
            return;
        }
        activity.showDialog();
    }

    public void hideDialog() {
        AppActivity activity = getAttachActivity();
        if (activity == null) {
            return;
        }
        activity.hideDialog();
    }

    @Override
    public void onStart(Call call) {
        showDialog();
    }

    @Override
    public void onSucceed(Object result) {
        // Results that are not HttpData end here with no toast at all.
        if (!(result instanceof HttpData)) {
            return;
        }
        ToastUtil.showToast(((HttpData<?>) result).getMessage());
    }

    @Override
    public void onFail(Exception e) {
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onEnd(Call call) {
        hideDialog();
    }
}
