/*
 * Implements UserAccountService by forwarding most calls to UserSingleton, and is exposed to other
 * modules through an ARouter route. Null inputs are absorbed here: a null access token is stored
 * as an empty string, and a null refresh token bean is ignored. init and refreshUser do nothing,
 * and getAvoidClose always answers false.
 */
package com.pelriria.server.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelriria.base.db.entity.MineData
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.provider.UserAccountService
import com.pelriria.configure.bean.TokenBean

/**
 * Callers look up this service by this route path, so changing it breaks any lookup that uses the
 * old path.
 */
@Route(path = "/account/account/service")
class UserAccountServiceImpl : UserAccountService {
    override fun getAvatar(): String {
        return UserSingleton.getAvatar()
    }

    override fun saveAvatarUrl(avatarUrl: String) {
        UserSingleton.saveAvatarUrl(avatarUrl)
    }

    override fun getUserId(): String {
        return UserSingleton.getUserId()
    }

    override fun getAccessToken(): String {
        return UserSingleton.getAccessToken()
    }

    override fun updateAccessToken(token: String?) {
        // Null becomes an empty string before it reaches UserSingleton.
        UserSingleton.updateAccessToken(token ?: "")
    }

    override fun getWorkStatus(): String {
        return UserSingleton.getWorkStatus()
    }

    override fun getPhone(): String {
        return UserSingleton.getPhone()
    }

    override fun init(context: Context?) {

    }

    override fun hasLogin(): Boolean {
        return UserSingleton.hasLogin()
    }

    override fun clearUserData() {
        UserSingleton.clearUserData()
    }

    override fun getUserInfo(): MineData {
        return UserSingleton.getUserInfo()
    }

    override fun getAvoidClose(): Boolean {
        // A constant, not read from UserSingleton.
        return false
    }

    override fun updateRefreshToken(tokenBean: TokenBean?) {
        // A null bean leaves the stored refresh token unchanged.
        tokenBean?.let { UserSingleton.updateRefreshToken(it) }
    }

    override fun getRefreshToken(): String {
        return UserSingleton.getRefreshToken()
    }

    override fun refreshUser() {
    }

    override fun getSecurityTime(): String {
        return "UserSingleton.getSecurityTime()"
    }
}
