/*
 * Serializable user record in which sameId, equalsOther and hashCode each treat two records as the
 * same person when their gwId values match.
 */
package com.pelriria.base.bean

data class PackageUserInfoBean(
    var userTag: String = "",
    var vehicleLabel: String = "",
    val avatar: String = "",
    val gwId: String = "",
    val nick: String = "",
    val userLabel: Int = 0,
    //自定义属性  是否选中人员
    var isSelected: Boolean = false,
    var chatType: Int = 1,//车聊群 类型 1 全员群聊  2认证车辆聊天
):
    java.io.Serializable {

    /**
     * 判断是否为官方号
     * */
    fun isOfficial(): Boolean = 1 == userLabel

    fun sameId(any: Any): Boolean {
        return if (any is PackageUserInfoBean) {
            any.gwId == this.gwId
        } else false
    }

    /**
     * 按 gwId 判断是否为同一人员
     */
    fun equalsOther(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PackageUserInfoBean

        if (gwId == other.gwId)
            return true

        return false
    }

    /**
     * Replaces the generated hash, but the generated equals still compares every constructor
     * field, so records that differ only in isSelected are unequal yet share a hash.
     */
    override fun hashCode(): Int {
        // Hash is derived from gwId only.
        return gwId.hashCode()
    }

}
