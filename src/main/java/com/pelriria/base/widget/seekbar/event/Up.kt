package com.pelriria.base.widget.seekbar.event

/**
 * 抬起
 */
object Up : Event()
