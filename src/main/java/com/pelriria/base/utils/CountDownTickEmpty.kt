/*
 * Singleton no-op callback that takes an Int and ignores it.
 */
package com.pelriria.base.utils

private object CountDownTickEmpty : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
