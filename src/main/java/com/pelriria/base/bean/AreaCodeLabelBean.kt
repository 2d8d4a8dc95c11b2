/*
 * Wraps a label whose equals and hashCode depend only on that string.
 */
package com.pelriria.base.bean

data class AreaCodeLabelBean(val label: String){
    override fun equals(other: Any?): Boolean {
        return other is AreaCodeLabelBean && label == other.label
    }

    override fun hashCode(): Int {
        return label.hashCode()
    }
}
