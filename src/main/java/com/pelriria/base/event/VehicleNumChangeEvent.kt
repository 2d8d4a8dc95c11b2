/*
 * Signal event; its vin field is fixed at construction and cannot be set.
 */
package com.pelriria.base.event

/**
 * 车辆数量发生变化
 */
class VehicleNumChangeEvent {
    val vin:String = ""
}
