/*
 * Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2), which no registry serves:
 * asks Android for runtime permissions (through the XXPermissions stand-in beside it, which hands
 * on to the system request) and emits one Permission per requested name, then completes.
 */
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {

    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(emitter -> XXPermissions.with(mActivity).permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        emit(emitter, granted, true);
                        if (all) {
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        emit(emitter, denied, false);
                        emitter.onComplete();
                    }
                }));
    }

    private static void emit(ObservableEmitter<Permission> emitter, List<String> names, boolean granted) {
        for (String name : names) {
            emitter.onNext(new Permission(name, granted));
        }
    }
}
