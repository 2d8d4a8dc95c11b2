/*
 * Generated-style ARouter injector that copies the "userAddress", "fromPage" and "addAddress"
 * intent extras into the matching public fields of AddServiceAddressActivity when ARouter's inject
 * is called for it.
 */
package com.pelriria.server.ui.activity.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the intent extras
class `AddServiceAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddServiceAddressActivity
        // Both string fields keep their current value when the intent has no extras bundle or
        // lacks the key; the boolean uses getBooleanExtra with the field's current value as its
        // default.
        substitute.userAddressStr =
            if (null == substitute.getIntent().getExtras()) substitute.userAddressStr else substitute.getIntent()
                .getExtras()!!.getString("userAddress", substitute.userAddressStr)
        substitute.fromPage =
            if (null == substitute.getIntent().getExtras()) substitute.fromPage else substitute.getIntent()
                .getExtras()!!.getString("fromPage", substitute.fromPage)
        substitute.addAddress = substitute.getIntent().getBooleanExtra("addAddress", substitute.addAddress)
    }
}
