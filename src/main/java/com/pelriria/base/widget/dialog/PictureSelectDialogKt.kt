/*
 * Shared string constants naming the selectable media kinds: all, image and video.
 */
package com.pelriria.base.widget.dialog

const val TYPE_ALL = "all"
const val TYPE_IMAGE = "image"
const val TYPE_VIDEO = "video"
