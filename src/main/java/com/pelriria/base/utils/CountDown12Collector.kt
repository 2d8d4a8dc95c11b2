/*
 * Adapts a plain (Int) -> Unit callback into a FlowCollector<Int>.
 */
package com.pelriria.base.utils

import kotlinx.coroutines.flow.FlowCollector

/**
 * 将倒计时的每个值交给 next 回调
 */
class CountDown12Collector(val next: (Int) -> Unit) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Runs synchronously in the emitting coroutine, with no context switch.
        next(value)
    }
}
