package com.pelriria.base.widget.freshguide

/**
 * 新手引导的标志位集合（值见 FreshGuideParams 的 FLAG_ 常量）
 */
class Flag(private var flags: Int) {

    fun addFlag(flag: Int) {
        flags = flags or flag
    }

    /**
     * flag 的每一位都已设置时为 true
     */
    fun hasFlag(flag: Int): Boolean = flags and flag == flag

    fun subFlag(flag: Int) {
        flags = flags and flag.inv()
    }
}
