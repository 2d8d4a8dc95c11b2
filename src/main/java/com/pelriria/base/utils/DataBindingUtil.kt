/*
 * Provides the pair of converters that data binding uses for a two-way binding between an Int
 * property and a text field.
 */
package com.pelriria.base.utils

import androidx.databinding.InverseMethod

object DataBindingUtil {

    @JvmStatic
    @InverseMethod("convertIntToString")
    fun convertStringToInt(value: String): Int {
        // Text that is empty or not a number is stored as -1 instead of failing the binding.
        return try {
            value.toInt()
        } catch (e: NumberFormatException){
            -1
        }
    }

    @JvmStatic
    @InverseMethod("convertStringToInt")
    fun convertIntToString(value: Int): String {
        return value.toString()
    }

}
