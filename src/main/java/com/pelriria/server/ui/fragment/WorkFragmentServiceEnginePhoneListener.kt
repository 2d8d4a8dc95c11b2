/*
 * Forwards choices from ServiceEnginePhoneDialog to the owning WorkFragment's commonModel. One
 * choice queries a privacy number for the fragment's requestPrivacyPhoneObjId; the other places a
 * user-to-user call keyed by the logged-in user's id from UserSingleton.
 */
package com.pelriria.server.ui.fragment

import com.pelriria.base.manage.UserSingleton
import com.pelriria.server.ui.dialog.ServiceEnginePhoneDialog

class WorkFragmentServiceEnginePhoneListener internal constructor(workFragment: WorkFragment) : ServiceEnginePhoneDialog.ServiceEnginePhoneListener {
    private val workFragment: WorkFragment

    init {
        this.workFragment = workFragment
    }

    override fun queryPrivacyPhone() {
        workFragment.commonModel.queryPrivacyPhone(workFragment.requestPrivacyPhoneObjId)
    }

    override fun userToUser() {
        workFragment.commonModel.userToUserPhone(UserSingleton.getUserInfo().userId)
    }
}
