/*
 * Injects route parameters into MidwaySignOutActivity. inject casts the target and copies three
 * string extras (workId, oneselfLon, oneselfLat) into its public fields.
 */
package com.pelriria.server.ui.activity.engine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the activity's fields from its intent extras; ARouter finds this class by name
class `MidwaySignOutActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // inject works only on a MidwaySignOutActivity; any other target makes this cast throw.
        val substitute = target as MidwaySignOutActivity
        // The current field value is used twice as a fallback: when the intent has no extras at
        // all, and as the getString default when the key is absent.
        substitute.workId = if (null == substitute.intent.extras) substitute.workId else substitute.intent.extras!!
            .getString("workId", substitute.workId)

        substitute.oneselfLon =
            if (null== substitute.intent.extras) substitute.oneselfLon
            else substitute.intent.extras!!.getString("oneselfLon", substitute.oneselfLon)

        substitute.oneselfLat =
            if (null== substitute.intent.extras) substitute.oneselfLat
            else substitute.intent.extras!!.getString("oneselfLat", substitute.oneselfLat)
    }


}
