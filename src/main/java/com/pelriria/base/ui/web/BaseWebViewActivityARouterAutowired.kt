/*
 * Copies launch-intent extras into a BaseWebViewActivity's fields and looks up its account service
 * through ARouter. inject casts its target to BaseWebViewActivity, so any other type throws
 * ClassCastException. The url, title and right-item extras overwrite fields only when present.
 */
package com.pelriria.base.ui.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelriria.base.provider.UserAccountService
import com.pelriria.base.ui.web.bean.Right

class `BaseWebViewActivity$$ARouter$$Autowired` :ISyringe{
    private var serializationService: SerializationService? =null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute:BaseWebViewActivity=target as BaseWebViewActivity
        substitute.intent.getStringExtra("COM_URL")?.let { substitute.url = it }
        substitute.intent.getStringExtra("COM_TITLE")?.let { substitute.mTitle = it }
        substitute.intent.getParcelableArrayListExtra<Right>("rightItems")?.let { substitute.rightItems = it }
        // This assignment runs every time, so a missing excludeTypes extra sets the field to null.
        substitute.excludeTypes=substitute.intent.getSerializableExtra("excludeTypes") as ArrayList<String>?
        substitute.shareActivityId=if(null == substitute.intent.extras )substitute.shareActivityId else substitute.intent.extras!!.getString("shareActivityId",substitute.shareActivityId)
        substitute.baseAccountService= ARouter.getInstance().build("/account/account/service").navigation() as UserAccountService;

    }
}
