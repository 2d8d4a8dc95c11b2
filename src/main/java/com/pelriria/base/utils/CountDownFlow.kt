/*
 * Emits a countdown from timeCount down to 0, waiting intervalMillis before each value; timeCount
 * 3 gives 3, 2, 1, 0 after four delays, and a negative count emits nothing.
 */
package com.pelriria.base.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private class CountDownFlow(val timeCount: Int, val intervalMillis: Long) {

    suspend operator fun invoke(collector: FlowCollector<Int>) {
        for (i in timeCount downTo 0) {
            delay(intervalMillis)
            collector.emit(i)
        }
    }
}
