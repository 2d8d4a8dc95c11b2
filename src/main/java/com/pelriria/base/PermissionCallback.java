/*
 * Supplies the denial half of an XXPermissions callback and leaves grant handling to subclasses.
 * Each denial shows a toast built from the app's string resources.
 */
package com.pelriria.base;

import android.app.Activity;

import com.hjq.base.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.pelriria.base.manage.AppManager;
import com.pelriria.configure.APILibAPP;
import com.pelriria.server.utils.toast.ToastUtil;

import java.util.List;

/**
 * 权限申请回调：子类只处理授权；被拒绝时提示，被永久拒绝时再打开应用的权限设置页
 */
public abstract class PermissionCallback implements OnPermissionCallback {

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        if (never) {
            ToastUtil.showToast(APILibAPP.get().getString(R.string.base_permission_denied_never));
            Activity activity = AppManager.INSTANCE.currentActivity();
            // With no current activity, the settings page is skipped and only the toast appears.
            if (activity != null) {
                XXPermissions.startPermissionActivity(activity, permissions);
            }
        } else {
            ToastUtil.showToast(APILibAPP.get().getString(R.string.base_permission_denied));
        }
    }
}
