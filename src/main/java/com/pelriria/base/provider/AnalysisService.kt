/*
 * ARouter provider contract with one method, trackEvent, taking a payload of any type.
 */
package com.pelriria.base.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface AnalysisService : IProvider {
    fun trackEvent(json: Any)
}
