/*
 * ARouter provider contract for account state: tokens, login status, cached user data and profile
 * fields. BaseObserver looks it up by the path "/account/account/service".
 */
package com.pelriria.base.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.pelriria.base.db.entity.MineData
import com.pelriria.configure.bean.TokenBean

interface UserAccountService : IProvider {

    fun updateAccessToken(token: String?)

    fun updateRefreshToken(tokenBean: TokenBean?)

    fun getAccessToken(): String?

    fun getRefreshToken(): String?

    fun clearUserData()

    /**
     * BaseObserver posts token-invalid events only when this returns true.
     */
    fun hasLogin(): Boolean

    fun refreshUser()

    fun getUserInfo(): MineData?

    fun getSecurityTime(): String?

    fun getPhone(): String?

    fun getAvoidClose(): Boolean

    fun getAvatar(): String?

    fun saveAvatarUrl(avatarUrl: String)
    /**
     * 返回用户id
     */
    fun getUserId(): String?

    fun getWorkStatus(): String?

}
