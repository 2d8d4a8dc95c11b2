/*
 * Marker types for seek bar touch phases; and simply runs its block.
 */
package com.pelriria.base.widget.seekbar.event

/**
 * 事件
 */
sealed class Event

fun Any.and(block : () -> Unit = {}) {
    block()
}
