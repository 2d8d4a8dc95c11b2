/*
 * Suspend block that emits timeCount down to 0, pausing one interval before each value.
 */
package com.pelriria.base.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow倒计时流：从 timeCount 倒数到 0，每次等待 intervalMillis 后发射当前值
 */
private class CountDown12Flow(
    private val timeCount: Int,
    private val intervalMillis: Long
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        // The range includes 0, so timeCount 3 gives 3, 2, 1, 0; a negative count emits nothing.
        for (i in timeCount downTo 0) {
            // Because the delay comes first, at 1000 ms the first value arrives after 1 s.
            delay(intervalMillis)
            collector.emit(i)
        }
    }
}
