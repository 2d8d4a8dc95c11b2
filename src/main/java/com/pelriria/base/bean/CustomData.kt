/*
 * Pairs any value with a type string; serializing it needs the value to be Serializable too.
 */
package com.pelriria.base.bean

import java.io.Serializable

data class CustomData(val data: Any?, val type: String?) : Serializable {
}
