/*
 * Copies the "workId" string extra from the launching intent into TemporaryBusinessActivity's
 * workId field when inject is called on that activity.
 */
package com.pelriria.server.ui.activity.engine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the "workId" extra
class `TemporaryBusinessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw.
        val substitute = target as TemporaryBusinessActivity
        // With no extras, or extras lacking the key, workId keeps its current value.
        substitute.workId =
            (if (null == substitute.intent.extras) substitute.workId else substitute.intent.extras!!.getString(
                "workId",
                substitute.workId
            ))
    }
}
