package com.pelriria.server.services

import com.pelriria.base.manage.SecuritySingleton
import com.pelriria.base.utils.SPSingleton
import com.pelriria.server.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The encrypted preferences (SPSingleton, AES under the key the white box wraps). */
@RunWith(RobolectricTestRunner::class)
class SecurePreferencesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()
    }

    /** A string put with cipher comes back the same and is not stored in the clear. */
    @Test
    fun cipherStringComesBackAndIsNotStoredInTheClear() {
        SecuritySingleton.putSecurityPwd("246810")

        assertEquals("246810", SecuritySingleton.getSecurityPwd())
        val stored = SPSingleton.get().sharedPreferences!!.all
            .filterKeys { it.startsWith("key_security_password_") }.values.single() as String
        assertFalse(stored.contains("246810"))
    }
}
