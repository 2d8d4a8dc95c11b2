/*
 * A function object taking a CoroutineScope whose invocation does nothing.
 */
package com.pelriria.base.utils

import kotlinx.coroutines.CoroutineScope

private object CountDownScopeFinish : (CoroutineScope) -> Unit {
    override fun invoke(it: CoroutineScope) {
    }
}
