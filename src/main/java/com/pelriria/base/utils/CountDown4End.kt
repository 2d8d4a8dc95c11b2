/*
 * Wraps a no-argument callback as a suspend (collector, throwable) function.
 */
package com.pelriria.base.utils

import kotlinx.coroutines.flow.FlowCollector

/**
 * 倒计时结束
 */
private class CountDown4End(val end: () -> Unit) : suspend (FlowCollector<Int>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, e: Throwable) {
        // Both arguments are ignored; every throwable gives the same call.
        end()
    }
}
