/*
 * Covers an H5 page's picture being shared to a WeChat chat and saved to the gallery, plus Umeng's
 * WeChat callback page. Nobody logs in. setUp initialises the SDKs on the test application and
 * clears the static list of requests captured by ShadowWXAPIFactory. The picture is a generated
 * PNG the backend serves. The bridge runs on a bare FragmentActivity, and the checks read the
 * captured requests, the last alert dialog and the content resolver's inserts.
 */
package com.pelriria.server.payment

import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.pelriria.server.R
import com.pelriria.server.TestApp
import com.pelriria.server.WeChat
import com.pelriria.server.app.ShuApplication
import com.pelriria.server.web.WebViewInterface
import com.pelriria.server.wxapi.UMWXEntryActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** An H5 page's picture shared to a WeChat chat (sharePicture, goToShare) and saved to the gallery; Umeng's WeChat callback. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWXAPIFactory::class], instrumentedPackages = ["com.tencent.mm.opensdk.openapi.WXAPIFactory"])
class WeChatShareTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()
    }

    @Before
    fun setUp() {
        TestApp.reset()
        TestApp.agreed()
        // The SDKs are set up on the test application before any sharing call uses them.
        ShuApplication.initSdk(RuntimeEnvironment.getApplication())
        // The list is static and shared with other test classes, so the size check below would
        // count their requests without this.
        ShadowWXAPIFactory.sent.clear()
    }

    @Test
    fun anH5PagesPictureIsSharedToAChatAndSavedToTheGallery() {
        val png = ByteArrayOutputStream()
        // An 8×8 bitmap gives real PNG bytes for the backend to serve.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        val url = TestApp.backend.keepFile("poster.png", "image/png", png.toByteArray())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The bridge only needs a host activity here, not a WebView.
        val page = WebViewInterface(host)

        // sharePicture before any goToShare, then goToShare: both reach WeChat
        page.sharePicture(url)
        page.goToShare(url)
        // Waits for exactly two requests, one from each call.
        TestApp.idleUntil { ShadowWXAPIFactory.sent.size == 2 }
        for (req in ShadowWXAPIFactory.sent.map { it as SendMessageToWX.Req }) {
            // Each request must target a chat session and carry non-empty image bytes.
            assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
            assertTrue((req.message.mediaObject as WXImageObject).imageData.isNotEmpty())
        }

        page.goToDownload(url)
        // Saving reports its result in an alert dialog rather than a toast.
        TestApp.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("图片保存成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // single() also requires that exactly one insert was made.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            shadowOf(host.contentResolver).insertStatements.single().uri)
    }

    @Test
    fun theUmengCallbackShowsTheMiniProgramsMessage() {
        // The mini program's extMsg is the text the callback page is expected to toast before
        // finishing.
        val resp = WXLaunchMiniProgram.Resp().apply { extMsg = "认证已提交" }
        val intent = WeChat.answer(UMWXEntryActivity::class.java, resp)
        val page = Robolectric.buildActivity(UMWXEntryActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowToast.showedCustomToast("认证已提交", R.id.message))
        assertTrue(page.isFinishing)
    }
}
