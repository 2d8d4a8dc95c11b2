package com.pelriria.base

import com.alibaba.android.arouter.launcher.ARouter
import com.pelriria.configure.APILibAPP
import com.pelriria.configure.AppInfo
import com.pelriria.configure.bean.ChannelInfo
import com.pelriria.server.app.AppInfoImpl
import com.pelriria.server.app.ChannelInfoImpl
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment

/**
 * Starts ARouter and hands APILibAPP the test application and the app's own AppInfo/ChannelInfo, as the application
 * class does at start (empty strings for the keys and addresses), while ShuApplication is not in
 * the build.
 */
fun initApiLib() {
    val bridge = Proxy.newProxyInstance(
        APILibAPP.IBridgeInterface::class.java.classLoader,
        arrayOf(APILibAPP.IBridgeInterface::class.java)
    ) { _, method, _ ->
        when (method.returnType) {
            AppInfo::class.java -> AppInfoImpl()
            ChannelInfo::class.java -> ChannelInfoImpl()
            else -> ""
        }
    } as APILibAPP.IBridgeInterface
    APILibAPP.init(RuntimeEnvironment.getApplication(), bridge)
    ARouter.init(RuntimeEnvironment.getApplication())
}
