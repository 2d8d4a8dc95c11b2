/*
 * Empty open class with no members, usable only as a common supertype.
 */
package com.pelriria.base.bean

open class BaseGetVinCodeRequest
