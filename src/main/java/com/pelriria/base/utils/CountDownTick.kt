/*
 * A function object taking an Int whose invocation does nothing.
 */
package com.pelriria.base.utils

private object CountDownTick : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
