/*
 * Serializable picker item whose display text is name, or an empty string when name is null.
 */
package com.pelriria.base.bean

import java.io.Serializable

/**
 * 选择弹框（SelectorDialog / 选项选择器）的一项，显示 name
 */
data class OptionPickerDto(
    val name: String? = null
) : Serializable {
    override fun toString(): String = name ?: ""
}
