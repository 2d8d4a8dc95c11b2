/*
 * Empty open base class, so every subclass is Serializable by inheritance.
 */
package com.pelriria.base.bean

import java.io.Serializable

open class BaseDto : Serializable
