package com.pelriria.server

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.os.Looper
import android.view.MotionEvent
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.net.NetService
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.getModel
import com.pelriria.base.widget.freshguide.FreshGuideHelperV2
import com.pelriria.http.model.AccountModel
import com.pelriria.server.ui.activity.HomeActivity
import com.pelriria.server.ui.guide.SplashActivity
import com.pelriria.server.utils.toast.ToastUtil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import okhttp3.OkHttpClient
import org.robolectric.util.ReflectionHelpers
import stub.server.BackendStandIn
import java.time.Duration

/**
 * Support shared by the tests that run the app: the backend stand-in that the app talks to, the state a phone keeps
 * between runs (privacy consent, a logged-in account), and pages reached as the program reaches them.
 */
object TestApp {

    /** Started once; the app finds it through the system properties that ShuApplication reads. */
    val backend: BackendStandIn by lazy {
        BackendStandIn().start().also {
            System.setProperty("app.baseUrl", it.baseUrl())
            System.setProperty("app.h5Url", it.baseUrl() + "se/")
        }
    }

    /** From @BeforeClass: before Robolectric creates the application, which reads the URLs. */
    @JvmStatic
    fun pointAppAtBackend() {
        backend
    }

    /**
     * The stand-in back at its data file, from @Before, so that no test sees another's changes; and the
     * routes the app takes without a context started from this test's application; and a new bus, whose
     * values are sticky, so that none of an earlier test's reaches this one's pages; nor its login page
     * opened in the last 2 s, nor its toasts, which hide the same text for 3 s; nor the first-use guide
     * left on its pages, which a new guide would close first, marking its key as seen.
     */
    @JvmStatic
    fun reset() {
        // an earlier test's pages go first, with their requests still in flight
        closeAll()
        backend.reset()
        routeFromThisApp()
        LiveDataBus::class.java.getDeclaredField("liveDataBus").apply { isAccessible = true }.set(null, null)
        ReflectionHelpers.setStaticField(UserSingleton::class.java, "loginLastInvokedTime", 0L)
        FreshGuideHelperV2.instance.mCurrentGuideView = null
        forgetShownToasts()
    }

    /** ToastUtil skips a text shown in the last 3 s, kept in a static map that outlives a test. */
    @JvmStatic
    fun forgetShownToasts() =
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(ToastUtil::class.java, "showedToastMap").clear()

    /**
     * The home screen as the launcher reaches it, what HomeActivity asks for granted as on a phone where
     * the user allowed it before.
     */
    @JvmStatic
    fun home(): HomeActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA
        )
        Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup()
        return next()
    }

    /**
     * The manifest's content providers created, as the system creates them when the app starts (the
     * test host does not), e.g. utilcode's UtilsFileProvider, which hands its utilities the application.
     */
    @JvmStatic
    fun createProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
    }

    /**
     * FileProvider keeps the directories of the application it first served in a static cache, while
     * each test runs a new application with directories of its own: the cache is emptied for this one.
     */
    @JvmStatic
    fun forgetFileProviderPaths() = ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()

    /** The privacy consent, stored as SplashActivity stores it when the user agrees. */
    @JvmStatic
    fun agreed() {
        RuntimeEnvironment.getApplication().getSharedPreferences("file", Context.MODE_PRIVATE)
            .edit().putBoolean("AGREE", true).commit()
    }

    /**
     * Logged in as this stand-in account, as an earlier login left the phone: its token stored by
     * UserSingleton, and the profile loaded by the app's own AccountModel.
     */
    @JvmStatic
    fun loginAs(phone: String) {
        UserSingleton.updateAccessToken(backend.loginToken(phone))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.getModel(AccountModel::class.java).queryHouseKeepingDetailInfo()
        idleUntil { UserSingleton.getUserInfo().mobile == phone }
        host.finish()
    }

    /** The launcher intent, as the home screen sends it. */
    @JvmStatic
    fun launcherIntent(): Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().packageName)

    /** Runs the main looper, letting the app's network threads answer, until the condition holds. */
    @JvmStatic
    @JvmOverloads
    fun idleUntil(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * True once no call of the app's HTTP client is in flight and the main looper has handed the
     * answers to the pages, none of which sent another: a page that queries twice is then settled.
     */
    @JvmStatic
    fun answered(): Boolean {
        val calls = ReflectionHelpers.getStaticField<OkHttpClient>(NetService::class.java, "overseasOkHttpClient").dispatcher
        if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) return false
        shadowOf(Looper.getMainLooper()).idle()
        return calls.runningCallsCount() + calls.queuedCallsCount() == 0
    }

    /**
     * Steps through the first-use guide on screen as the user does: the texts each step draws and
     * where, then a tap on its "我知道了" button; until the guide closes or a step has no button.
     */
    @JvmStatic
    fun guideSteps(): List<Map<String, PointF>> {
        val iSee = RuntimeEnvironment.getApplication().getString(R.string.common_i_see)
        val steps = mutableListOf<Map<String, PointF>>()
        idleUntil { FreshGuideHelperV2.instance.isShowing }
        while (FreshGuideHelperV2.instance.isShowing && steps.size < 10) {
            val guide = FreshGuideHelperV2.instance.mCurrentGuideView!!
            val texts = LinkedHashMap<String, PointF>()
            guide.draw(object : Canvas() {
                override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts[text] = PointF(x + 1, y - 1) }
            })
            steps += texts
            val button = texts[iSee] ?: break
            MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, button.x, button.y, 0).also { guide.dispatchTouchEvent(it) }.recycle()
            shadowOf(Looper.getMainLooper()).idle()
        }
        return steps
    }

    /** The next activity that the app starts, created and resumed as the system would. */
    @JvmStatic
    fun <T : Activity> next(): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        idleUntil { app.nextStartedActivity.also { intent = it } != null }
        val type = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        val page = Robolectric.buildActivity(type, intent).setup()
        opened.add(page)
        @Suppress("UNCHECKED_CAST")
        return page.get() as T
    }

    /** The pages that next() started, until closeAll(). */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /**
     * From @After: destroys the pages the test opened, newest first, so that none keeps observing the
     * app's buses (they live as long as the test JVM) into the next test.
     */
    @JvmStatic
    fun closeAll() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    /** Opens the page of this route as the app does (through ARouter and its login gate). */
    @JvmStatic
    @JvmOverloads
    fun <T : Activity> open(path: String, extras: Postcard.() -> Unit = {}): T {
        routeFromThisApp()
        ARouter.getInstance().build(path).apply(extras).navigation(RuntimeEnvironment.getApplication())
        return next()
    }

    /** The fragment of this route (as HomeActivity fetches its tabs through ARouter), shown in a resumed activity. */
    @JvmStatic
    fun <T : Fragment> fragment(path: String): T {
        routeFromThisApp()
        @Suppress("UNCHECKED_CAST")
        val page = ARouter.getInstance().build(path).navigation() as T
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    /**
     * ARouter starts once per process and keeps that first application for the routes the app takes
     * without a context, while Robolectric makes an application per test: point it at this test's.
     */
    private fun routeFromThisApp() {
        val context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        context.isAccessible = true
        context.set(null, RuntimeEnvironment.getApplication())
    }
}
