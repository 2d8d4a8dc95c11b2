/*
 * Reads and writes per-account security settings in SPSingleton. Most keys end with the current
 * user's phone number from UserAccountService, so each account on the device keeps its own values.
 * The service is looked up through ARouter once, when this object is first used, so ARouter must
 * already be set up. Only the "VoidOpenToPin" flag is shared by all accounts.
 */
package com.pelriria.base.manage

import com.alibaba.android.arouter.launcher.ARouter
import com.pelriria.base.provider.UserAccountService
import com.pelriria.base.utils.SPSingleton

object SecuritySingleton {
    var userAccountService: UserAccountService

    init {
        // The cast throws if navigation returns null or another type, which makes initialization
        // of this object fail.
        userAccountService = ARouter.getInstance().build("/account/account/service")
            .navigation() as UserAccountService
    }


    fun putSecurityPWDFlag(flag: Boolean) {
        SPSingleton.get()
            .putBoolean("security_password_exist_${userAccountService.getPhone()}", flag)
    }

    fun getSecurityPWDFlag(): Boolean {
        return SPSingleton.get().getBoolean(
            "security_password_exist_${userAccountService.getPhone()}",
            false
        )
    }


    fun putAvoidClose(flag: Boolean) {
        SPSingleton.get().putBoolean("avoid_close_${userAccountService.getPhone()}", flag)
    }

    fun getAvoidClose(): Boolean {
        // If nothing is stored locally, the default comes from the account service.
        return SPSingleton.get().getBoolean(
            "avoid_close_${userAccountService.getPhone()}",
            userAccountService.getAvoidClose()
        )
    }

    fun putAvoidCloseTime(time: Int) {
        SPSingleton.get().putInt("avoid_close_time_${userAccountService.getPhone()}", time)
    }

    fun getAvoidCloseTime(): Int {
        // Stays 0 when getSecurityTime() is null (the !! throws) or is not numeric (toInt throws);
        // both exceptions are caught.
        var time = 0
        try {
            time = userAccountService.getSecurityTime()!!.toInt()
        } catch (e: Exception) {
        }
        return SPSingleton.get()
            .getInt("avoid_close_time_${userAccountService.getPhone()}", time)
    }

    fun getFingerTag(): Boolean {
        return SPSingleton.get().getBoolean("finger_flag_${userAccountService.getPhone()}", false)
    }

    fun putSecurityPwd(pwd: String) {
        SPSingleton.get().putString("key_security_password_${userAccountService.getPhone()}", pwd)
    }

    fun getSecurityPwd(): String {
        // Returns an empty string when nothing is stored; the elvis also covers a null coming back
        // from getString.
        return SPSingleton.get()
            .getString("key_security_password_${userAccountService.getPhone()}", "")
            ?: ""
    }

    /**
     * 全局是否开启手势密码
     */
    fun putVoidOpenToPin(flag: Boolean) {
        SPSingleton.get().putBoolean("VoidOpenToPin", flag)
    }

    fun getVoidOpenToPin(): Boolean {
        // Defaults to true when the flag has never been written.
        return SPSingleton.get().getBoolean("VoidOpenToPin", true)
    }
}
