package com.pelriria.server

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelriria.configure.APILibAPP
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** WeChat's answers, reaching the app's callback pages through the SDK's own message channel. */
object WeChat {

    /** WeChat's answer to the app, addressed to this callback page: the intent that starts it. */
    fun answer(page: Class<out Activity>, resp: BaseResp): Intent {
        val bundle = Bundle()
        resp.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        val app = RuntimeEnvironment.getApplication()
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = page.name
            content = "weixin://sendresp?appid=" + APILibAPP.getWechatAppId()
            this.bundle = bundle
        })
        return shadowOf(app).nextStartedActivity
    }
}
