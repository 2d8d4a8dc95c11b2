package com.pelriria.base.widget.seekbar.event

/**
 * 移动
 */
object Move : Event()
