/*
 * Declares a class whose companion object has no members.
 */
package com.pelriria.base.utils

class HavalPhotoUtil {


    companion object {
    }
}
