/*
 * ARouter provider contract whose getLiveToken returns Unit, so callers get no value back from it.
 */
package com.pelriria.base.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface LiveService : IProvider {
    fun getLiveToken(channelName: String, userId: String, userType: Int, streamId: String)
}
