package com.pelriria.server

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.utils.getModel
import com.pelriria.http.model.AccountModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.BackendStandIn
import java.time.Duration

/**
 * Support shared by the job tests: the backend stand-in that the app talks to, the state a phone keeps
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

    /** The stand-in back at its data file, from @Before, so that no test sees another's changes. */
    @JvmStatic
    fun reset() = backend.reset()

    /**
     * The app's LiveDataBus empty, as at a launch: its keys keep their last message for each new
     * observer, and the process outlives a test.
     */
    @JvmStatic
    fun clearBus() {
        val bus = Class.forName("com.pelriria.base.utils.LiveDataBus").getDeclaredField("liveDataBus")
        bus.isAccessible = true
        bus.set(null, null)
    }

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
    fun idleUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** The next activity that the app starts, created and resumed as the system would. */
    @JvmStatic
    fun <T : Activity> next(): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        idleUntil { app.nextStartedActivity.also { intent = it } != null }
        val type = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(type, intent).setup().get() as T
    }

    /** Opens the page of this route as the app does (through ARouter and its login gate). */
    @JvmStatic
    @JvmOverloads
    fun <T : Activity> open(path: String, extras: Postcard.() -> Unit = {}): T {
        routeFromThisApp()
        ARouter.getInstance().build(path).apply(extras).navigation(RuntimeEnvironment.getApplication())
        return next()
    }

    /**
     * While the app's DataBinderMapperImpl is out of the build (it waits for the layouts of every
     * area), the bindings are found as that mapper finds them: a binding layout's root tag
     * "layout/<name>_0" names the generated <Name>BindingImpl.
     */
    @JvmStatic
    fun bindingsByLayoutName() {
        try {
            Class.forName("com.pelriria.server.DataBinderMapperImpl")
            return
        } catch (notInTheBuild: ClassNotFoundException) {
        }
        DataBindingUtil.addMapper(object : DataBinderMapper() {
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
                val name = RuntimeEnvironment.getApplication().resources.getResourceEntryName(layoutId)
                if (view.tag != "layout/${name}_0") return null
                val type = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
                return Class.forName("com.pelriria.server.databinding.${type}BindingImpl")
                    .getConstructor(DataBindingComponent::class.java, View::class.java)
                    .newInstance(component, view) as ViewDataBinding
            }
        })
    }

    /**
     * ARouter starts once per process and keeps that first application for the routes the app takes
     * without a context, while Robolectric makes an application per test: point it at this test's.
     */
    @JvmStatic
    fun routeFromThisApp() {
        val context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        context.isAccessible = true
        context.set(null, RuntimeEnvironment.getApplication())
    }
}
