package com.pelriria.base.widget.seekbar.event

/**
 * 按下
 */
object Down : Event()
