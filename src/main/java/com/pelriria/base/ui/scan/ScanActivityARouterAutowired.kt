/*
 * Injector for ScanActivity: inject looks up the serialization service, then assigns
 * accountService from the /account/account/service route. The target is cast to ScanActivity, so
 * any other target throws ClassCastException.
 */
package com.pelriria.base.ui.scan

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelriria.base.provider.UserAccountService

// ARouter finds this class by name
class `ScanActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as ScanActivity).accountService = ARouter.getInstance().build("/account/account/service").navigation() as UserAccountService?
    }
}
