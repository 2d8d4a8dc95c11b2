/*
 * Copies the "objId" and "type" extras from the activity's launching intent into its public
 * fields.
 */
package com.pelriria.server.ui.activity.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WorkOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as WorkOrderDetailActivity
        // The current field value is kept when the intent has no extras, or when the getString
        // default applies because the key is missing.
        substitute.objId = if ((substitute.intent.extras == null)) substitute.objId else
            substitute.intent.extras!!.getString("objId", substitute.objId)
        substitute.type = if ((substitute.intent.extras == null)) substitute.type else
            substitute.intent.extras!!.getString("type", substitute.type)
    }
}
