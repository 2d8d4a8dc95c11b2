package com.pelriria.base.ui.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelriria.base.provider.UserAccountService

class `BaseWebViewActivity$$ARouter$$Autowired` :ISyringe{
    private var serializationService: SerializationService? =null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute:BaseWebViewActivity=target as BaseWebViewActivity
        substitute.url=if(null == substitute.intent.extras ) substitute.url else substitute.intent.extras!!.getString("COM_URL",substitute.url)
        substitute.mTitle=if(null == substitute.intent.extras )substitute.mTitle else substitute.intent.extras!!.getString("COM_TITLE",substitute.mTitle)
        substitute.rightItems=substitute.intent.getSerializableExtra("rightItems") as ArrayList<String>?
        substitute.excludeTypes=substitute.intent.getSerializableExtra("excludeTypes") as ArrayList<String>?
        substitute.shareActivityId=if(null == substitute.intent.extras )substitute.shareActivityId else substitute.intent.extras!!.getString("shareActivityId",substitute.shareActivityId)
        substitute.baseAccountService= ARouter.getInstance().build("/account/account/service").navigation() as UserAccountService;

    }
}
