/*
 * Copies the "COM_URL" and "COM_TITLE" fragment arguments into BaseWebViewFragment's url and
 * mTitle; a missing key leaves that lateinit field unset, so initView falls back to getAddress or
 * getTheTitle.
 */
package com.pelriria.base.ui.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BaseWebViewFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BaseWebViewFragment
    // Throws if the fragment was created without an arguments bundle.
    substitute.arguments!!.getString("COM_URL")?.let { substitute.url = it }
    substitute.arguments!!.getString("COM_TITLE")?.let { substitute.mTitle = it }
  }
}
