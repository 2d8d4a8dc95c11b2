/*
 * ARouter navigation interceptor, registered with priority 1, that lets a route through when the
 * user holds an access token or when the postcard carries the not-need-login flag. Otherwise it
 * checks the target path against a fixed list of pages open to guests. Listed paths continue, and
 * any other path is interrupted and sent to login through UserSingleton.gotoLogin.
 */
package com.pelriria.base.net.interceptors

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.provider.UserAccountService
import com.pelriria.base.utils.StringUtils
import com.pelriria.configure.router.RouterConstant

/**
 *  登录拦截器
 */
@Interceptor(priority = 1, name = "登录拦截器")
class LoginInterceptorImpl : IInterceptor {
    /**
     * Looked up by route path through ARouter when the interceptor is built; the cast throws if
     * that path does not resolve to a UserAccountService.
     */
    private var userAccountService: UserAccountService

    private var mContext: Context? = null


    init {
        userAccountService =
            ARouter.getInstance().build("/account/account/service")
                .navigation() as UserAccountService
    }


    /**
     * Runs for each ARouter navigation. Because callback is nullable, a null callback means
     * neither continue nor interrupt is signalled.
     */
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // A postcard whose extra is NOT_NEED_LOGIN_FLAG passes even with no access token.
        if (StringUtils.isNotEmpty(UserSingleton.getAccessToken()) || (postcard != null && postcard.extra == RouterConstant.NOT_NEED_LOGIN_FLAG)) {
            callback?.onContinue(postcard);
        } else {
            // A null postcard gives a null path, which matches no entry and so falls to the
            // interrupt branch.
            val path = postcard?.path
            // 无需登录即可访问的页面
            when (path) {
                "/home/main",
                "/app_webview/main",
                "/community/friend/hot/topic",
                "/account/my/setting",
                "/community/topic/detail",
                "/account/login",
                "/account/verify/code/email",
                "/account/changeLanguage",
                "/account/haval/about",
                "/recommand/drive",
                "/community/board/detail",
                "/account/modify/changePhone",
                "/account/contactUs",
                "/account/router/test",
                "/base/scan/activity",
                "/vehicle/map/chargingMap",
                "/webview/main/ru",
                "/webview/base",
                "/community/friend/club/detail",
                "/account/login/pwd/1",
                "/account/login/pwd/2",
                "/account/login/areaCode",
                "/community/plates",
                "/account/feedback",
                "/account/login/bindPhone",
                "/account/login/bindModifyEmail",
                "/account/login/bindEmail",
                "/account/login/registrationSuccess",
                "/account/password/reset",
                "/account/login/resetPassword",
                "/account/login/newDevice2",
                "/account/login/newDevice",
                "/guide/activity",
                "/community/postDetail",
                "/community/tieDetail",
                "/community/friend/club",
                "/recommand/search/action",
                "/community/activity",
                "/recommand/special/list",
                "/recommand/service",
                "/recommand/findGoodShop",
                "/recommand/dashboard",
                "/recommand/recommend/select_service_shop",
                "/recommand/more_service",
                "/recommand/recommend/getCity",
                "/vehicle/station/chargingStationPile",
                "/vehicle/map/chargingMapDetail",
                "/vehicle/map/chargingMapSearch",
                "/account/login/emailVerify",
                "/account/login/phoneRetrieve",
                "/account/login/emailRetrieve" -> {
                    // Listed guest pages continue even without a token.
                    callback?.onContinue(postcard)
                }
                else -> {
                    // The navigation is interrupted first so the requested page does not open,
                    // then the login flow is started.
                    callback?.onInterrupt(null)
                    UserSingleton.gotoLogin()
                }
            }

        }

    }

    /**
     * Called by ARouter with a Context, which is kept in mContext.
     */
    override fun init(context: Context) {
        mContext = context
    }

}
