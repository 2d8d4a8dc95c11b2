/*
 * Holds one text span's index range, colors, underline flag and optional click listener as mutable
 * fields.
 */
package com.pelriria.base.utils

data class SpanAttr(
        //位置，index
        var spanId: Int,
        /**开始下标*/
        var startIndex: Int,
        /**结束下标*/
        var endIndex: Int,
        /**文字的背景*/
        var spanColor: Int,
        /**是否显示下划线*/
        var showUnderline: Boolean,
        var spanHighlightColor: Int,
        var listener: SpanClickListener?)
