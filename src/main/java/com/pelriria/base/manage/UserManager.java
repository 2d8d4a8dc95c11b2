/*
 * Keeps the login token in MKUtil under "token" and reports login state from it. setToken also
 * updates UserSingleton and posts a "web_view_refresh" event on LiveDataBus. gotoLogin opens the
 * login route at most once per two seconds, sharing a static timestamp with
 * updateLoginLastInvokedTime.
 */
package com.pelriria.base.manage;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelriria.base.utils.KotlinExtendUtilsKt;
import com.pelriria.base.utils.LiveDataBus;
import com.pelriria.base.utils.MKUtil;
import com.pelriria.base.utils.StringUtils;
import com.pelriria.http.bean.WebViewRefreshBean;

//保存用户信息的管理类
public class UserManager {
    private UserManager() {

    }

    private volatile static UserManager instance;
    private static Long loginLastInvokedTime = 0L;//防止短时间内重复弹出登录界面

    public static UserManager getInstance() {
        // Double-checked locking: volatile on instance makes the fully built object visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    public String getToken() {
        // Defaults to an empty string, so hasLogin treats a missing token as logged out.
        String cacheToken = MKUtil.getInstance().getString("token", "");

        return cacheToken;
    }

    public void setToken(String token) {
        MKUtil.getInstance().setString("token", token);
        UserSingleton.updateAccessToken(token);

        //通过LiveDataBus通知webview刷新
        WebViewRefreshBean webViewRefreshBean = new WebViewRefreshBean("web_view_refresh");
        KotlinExtendUtilsKt.logInfo("UserManager setToken");
        LiveDataBus.getInstance().with("web_view_refresh", WebViewRefreshBean.class)
                .postValue(webViewRefreshBean);
    }

    public void updateLoginLastInvokedTime() {
        loginLastInvokedTime = System.currentTimeMillis();
    }

    public void gotoLogin() {
        // With the last call at 9000 ms, a call at 10000 ms is ignored, while one at 11500 ms
        // opens login and becomes the new mark.
        if (System.currentTimeMillis() - loginLastInvokedTime > 2000) {
            loginLastInvokedTime = System.currentTimeMillis();
            ARouter.getInstance()
                    .build("/account/login")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        }
    }

    public boolean hasLogin(){
        return StringUtils.isNotEmpty(getToken());
    }
}
