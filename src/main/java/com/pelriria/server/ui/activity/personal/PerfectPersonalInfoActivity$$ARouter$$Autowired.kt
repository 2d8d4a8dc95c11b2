/*
 * Injector for PerfectPersonalInfoActivity that copies the "fromScene" string extra from the
 * launching intent into the activity's field.
 */
package com.pelriria.server.ui.activity.personal

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PerfectPersonalInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val activity = target as PerfectPersonalInfoActivity
    val extras = activity.intent.extras
    // Null extras or a missing key both leave the field at its current value, which starts as an
    // empty string.
    activity.fromScene = extras?.getString("fromScene", activity.fromScene) ?: activity.fromScene
  }
}
