/*
 * Wraps an Int callback as a FlowCollector that passes on each emitted value.
 */
package com.pelriria.base.utils

import kotlinx.coroutines.flow.FlowCollector

private class CountDownCollector8(val next: (Int) -> Unit) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = next(value)
}
