/*
 * Suspend block that runs a start callback with a scope fixed at construction.
 */
package com.pelriria.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 倒计时开始
 */
private class CountDown4Start(val start: (CoroutineScope) -> Unit, val scope: CoroutineScope) :
    suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        // Uses the stored scope, not the collector's, and emits no values.
        start(scope)
    }
}
