/*
 * When invoked, runs the start callback with the stored scope; the collector is ignored and
 * nothing is emitted.
 */
package com.pelriria.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

private class CountDownLaunch(
    val start: (CoroutineScope) -> Unit,
    val scope: CoroutineScope,
) {

    suspend operator fun invoke(collector: FlowCollector<Int>) {
        start(scope)
    }
}
