/*
 * When invoked, calls the end callback and ignores the collector and the throwable.
 */
package com.pelriria.base.utils

import kotlinx.coroutines.flow.FlowCollector

private class CountDownEndHandler(val end: () -> Unit) {

    suspend operator fun invoke(collector: FlowCollector<Int>, e: Throwable) {
        end()
    }
}
