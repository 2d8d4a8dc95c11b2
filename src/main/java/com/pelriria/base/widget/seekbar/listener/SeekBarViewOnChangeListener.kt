/*
 * Callback contract receiving the seek bar's touch percent along with its Down, Move or Up event.
 */
package com.pelriria.base.widget.seekbar.listener

import com.pelriria.base.widget.seekbar.event.Event

/**
 * 进度条监听
 */
interface SeekBarViewOnChangeListener {

    fun touch(percent : Float, eventType : Event)
}
