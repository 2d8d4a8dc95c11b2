/*
 * ARouter provider contract exposing a nullable default vehicle and a way to clear vehicle data.
 */
package com.pelriria.base.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.pelriria.base.db.entity.VehicleCarInfoBean

interface VehicleService : IProvider {

    val defaultCar : VehicleCarInfoBean?

    fun clearVehicleData()
}
