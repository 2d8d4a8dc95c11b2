/*
 * Logs a throwable's message through KLog.e, with a fixed fallback text when the message is null.
 */
package com.pelriria.base.utils

import com.pelriria.base.utils.log.KLog
import kotlinx.coroutines.flow.FlowCollector

private class CountDownErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<Int>, e: Throwable) {
        KLog.e(e.message ?: "Unkown Error")
    }
}
