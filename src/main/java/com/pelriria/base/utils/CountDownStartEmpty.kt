/*
 * Singleton no-op callback that takes a CoroutineScope and ignores it.
 */
package com.pelriria.base.utils

import kotlinx.coroutines.CoroutineScope

private object CountDownStartEmpty : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) = Unit
}
