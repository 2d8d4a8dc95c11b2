/*
 * A zero-argument function object whose invocation does nothing at all.
 */
package com.pelriria.base.utils

private object CountDownEmpty : () -> Unit {
    override fun invoke() {
    }
}
