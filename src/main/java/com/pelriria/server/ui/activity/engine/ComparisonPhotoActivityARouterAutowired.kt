/*
 * Copies the "workId" string extra into ComparisonPhotoActivity.workId when the activity is
 * injected.
 */
package com.pelriria.server.ui.activity.engine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ComparisonPhotoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val thisClass = target as ComparisonPhotoActivity
        val extras = thisClass.intent.extras
        // If there are no extras, or the key is missing, the current workId is kept.
        thisClass.workId = if (extras == null) thisClass.workId else extras.getString(
            "workId", thisClass.workId
        )
    }
}
