/*
 * Declares an empty object that has no members or behaviour.
 */
package com.pelriria.base.utils

object MediaPickUtil
