/*
 * Wraps a no-argument callback as a suspend (collector, throwable) function.
 */
package com.pelriria.base.utils

import kotlinx.coroutines.flow.FlowCollector

/**
 * 倒计时结束
 */
private class CountDown12End(val end: () -> Unit) : suspend (FlowCollector<Int>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, e: Throwable) {
        // Both arguments are ignored, so any throwable leads to the same call.
        end()
    }
}
