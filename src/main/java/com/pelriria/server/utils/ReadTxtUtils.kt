/*
 * Declares an empty class with no members or behaviour.
 */
package com.pelriria.server.utils

class ReadTxtUtils {
}
