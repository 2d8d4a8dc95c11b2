/*
 * Copies the launching intent's "workId" extra into a NewSignOutStatisticActivity and keeps the
 * activity's current value when that extra is absent. It fetches ARouter's SerializationService
 * before doing so.
 */
package com.pelriria.server.ui.activity.engine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewSignOutStatisticActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NewSignOutStatisticActivity
        val extras = substitute.intent.extras
        if (extras != null) {
            substitute.workId = extras.getString("workId", substitute.workId)
        }
    }
}
