package com.pelriria.server.services

import android.content.Intent
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.hjq.base.R
import com.pelriria.base.manage.UpdateManager
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.widget.dialog.AppUpdateDialog
import com.pelriria.server.TestApp
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The library's update manager and update download, against the versions of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()
    }

    @Before
    fun loggedIn() {
        TestApp.reset()
        TestApp.loginAs("13800000001")
        TestApp.forgetFileProviderPaths()
    }

    /** The package's directory is this test's: no later test finds it in FileProvider's cache. */
    @After
    fun forgetPaths() = TestApp.forgetFileProviderPaths()

    private fun nextStarted(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        TestApp.idleUntil { app.nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** When the app comes to the front and a newer (forced) version is out, the update dialog shows and leads to the market. */
    @Test
    fun newerVersionShowsTheUpdateDialog() {
        TestApp.backend.publishVersion("9.9.9", 99, true)
        UpdateManager.init()
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LiveDataBus.getInstance().with("app_task_status", Boolean::class.java).postValue(true)

        TestApp.idleUntil { page.supportFragmentManager.fragments.isNotEmpty() }
        val dialog = (page.supportFragmentManager.fragments[0] as DialogFragment).dialog!!
        dialog.findViewById<Button>(R.id.btn_update).performClick()

        assertEquals("market://details?id=" + page.packageName, nextStarted().dataString)
    }

    /** The update dialog downloads the package and ends in the install intent. */
    @Test
    fun downloadEndsInTheInstallIntent() {
        val url = TestApp.backend.baseUrl() + "files/app/release.apk"
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        AppUpdateDialog(false).setDialogFragmentManager(page.supportFragmentManager).setDownloadUrl(url).show()

        val install = nextStarted()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        val downloaded = page.contentResolver.openInputStream(install.data!!)!!.use { it.readBytes() }
        assertArrayEquals(URL(url).readBytes(), downloaded)
    }
}
