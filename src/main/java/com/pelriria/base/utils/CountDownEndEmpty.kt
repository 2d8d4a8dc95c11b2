/*
 * Singleton no-op callback of type () -> Unit that does nothing.
 */
package com.pelriria.base.utils

private object CountDownEndEmpty : () -> Unit {
    override fun invoke() = Unit
}
