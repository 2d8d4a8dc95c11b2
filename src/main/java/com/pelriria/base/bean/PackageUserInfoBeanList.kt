/*
 * Serializable wrapper that carries a list of PackageUserInfoBean as one object.
 */
package com.pelriria.base.bean

import java.io.Serializable

data class PackageUserInfoBeanList(
    val userInfoList: List<PackageUserInfoBean>
): Serializable
