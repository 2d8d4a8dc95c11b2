/*
 * Suspend (collector, throwable) handler that only logs the throwable's message.
 */
package com.pelriria.base.utils

import com.pelriria.base.utils.log.KLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 倒计时异常：记录错误信息
 */
private class CountDown4Error() :
    suspend (FlowCollector<Int>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, e: Throwable) {
        // Nothing is rethrown or emitted; a null message logs the fixed fallback text.
        KLog.e(e.message ?: "Unkown Error")
    }
}
