/*
 * Copies the "fromPage" extra into SelectServiceAddressActivity.fromPage when the activity's
 * intent is opened through ARouter.
 */
package com.pelriria.server.ui.activity.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectServiceAddressActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as SelectServiceAddressActivity
        // With no extras bundle, fromPage keeps its current value.
        if (target.intent.extras == null) {
            return
        }

        // Passing the field as the default keeps its current value when the key is absent.
        target.fromPage = target.intent.extras!!.getString("fromPage", target.fromPage)
    }

}
