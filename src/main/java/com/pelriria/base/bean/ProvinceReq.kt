/*
 * An AreaInfo that also carries a nullable list of district AreaInfo entries.
 */
package com.pelriria.base.bean

import java.io.Serializable

data class ProvinceReq(
    var districts:List<AreaInfo>?
):AreaInfo(), Serializable
