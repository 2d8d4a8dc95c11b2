/*
 * Empty open class with no members; subclasses inherit only its type.
 */
package com.pelriria.base.bean

open class BaseBindVehicleRequest
