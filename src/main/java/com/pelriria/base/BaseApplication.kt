/*
 * Base Application that sets up app-wide state only in the main process. It holds an
 * application-owned ViewModelStore, so ViewModels from appViewModelProvider live as long as the
 * process and are shared across pages. It also sets up routing, logging, status layouts and debug
 * tools. onCreate runs ordered synchronous steps, then launches asyncInit on GlobalScope, which
 * configures logging off the main thread and switches to Main for the WebView and debug-only
 * steps. The companion init registers the refresh header and footer creators when the class loads.
 */
package com.pelriria.base

import android.app.ActivityManager
import android.os.Process
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.stetho.Stetho
import com.calnodor.uistatus.UiStatusManager
import com.hjq.base.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelriria.base.lifecycle.ShuZiActivityLifecycleImpl
import com.pelriria.base.utils.log.DLog
import com.pelriria.base.utils.log.KLog
import com.pelriria.base.widget.CustomRefreshFooter
import com.pelriria.base.widget.CustomRefreshHeader
import com.pelriria.configure.APILibAPP
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *    desc   : BaseApplication
 */
abstract class BaseApplication : MultiDexApplication(), APILibAPP.IBridgeInterface, ViewModelStoreOwner {

    /**
     * ViewModelProvider.Factory
     */
    private var mFactory: ViewModelProvider.Factory? = null

    /**
     * 将 Activity、Fragment、Service 中的 ViewModelStore 改成由 Application 统一管理，以便实现跨页面（包括 Service）的状态共享。
     * 注意：如果屏幕旋转，获取的是同一个 ViewModel，引用的数据是同一个，因此需手动处理屏幕旋转的情况（即 Activity 被意外销毁重建的情况）。
     */
    private lateinit var mAppViewModelStore: ViewModelStore

    /**
     * Only valid after onCreate has assigned the store. In a non-main process onCreate returns
     * first, so this access throws UninitializedPropertyAccessException.
     */
    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    /**
     * 获取Application的ViewModelProvider
     *
     * @return ViewModelProvider
     */
    /*获取Application的ViewModelProvider  只能用于各个页面间共享的数据类 */
    val appViewModelProvider: ViewModelProvider
        get() = ViewModelProvider(this, this.appFactory)

    /**
     * 获取类型为AndroidViewModelFactory
     *
     * @return 获取Application的AndroidViewModelFactory
     */
    private val appFactory: ViewModelProvider.Factory
        get() {
            if (mFactory == null) {
                mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
            }
            return mFactory as ViewModelProvider.Factory
        }


    override fun onCreate() {
        super.onCreate()
        // The package name is the default main process name. If no running process matches this
        // pid, the name is empty and setup is skipped as well.
        if (applicationContext.packageName != getCurrentProcessName()) {
            // 如果 application 有多个进程，只在主进程初始化
            return
        }
        mAppViewModelStore = ViewModelStore()
        // Receives this twice, as the context and as the APILibAPP.IBridgeInterface this class
        // implements. It runs before asyncInit, which reads APILibAPP.appInfo.
        APILibAPP.init(this , this ) // 初始化 BaseModule

        ARouter.init(this)
        // The returned Job is ignored and onCreate does not wait, so the first screens may start
        // before the log flags and status layouts are set.
        asyncInit() // 异步延迟初始化
        registerActivityLifecycleCallbacks(ShuZiActivityLifecycleImpl)
        // 设置RxJava全局异常捕获
        RxJavaPlugins.setErrorHandler { t ->
            t.printStackTrace()
            DLog.e(t.stackTraceToString())
        }
    }

    /**
     * 异步延迟初始化
     */
    private  fun asyncInit(): Job = GlobalScope.launch {
        // 设置调试模式
        KLog.setIsShowLog(!APILibAPP.appInfo.flavor.contains("Product", ignoreCase = true) || APILibAPP.appInfo.isDebug)
        // 设置DLog调试模式
        DLog.setIsShowLog(!APILibAPP.appInfo.flavor.contains("Product", ignoreCase = true) || APILibAPP.appInfo.isDebug)
        // 1：加载中，4：空数据
        UiStatusManager.getInstance().addUiStatusConfig(1, R.layout.base_dialog_loading)
        UiStatusManager.getInstance().addUiStatusConfig(4, R.layout.default_empty)
        // 失败不重新请求网络
        UiStatusManager.getInstance().setAutoLoadingWithRetry(false)
        withContext(Dispatchers.Main) {
            // Worked case: a "productRelease" flavor with isDebug false gets neither logs nor web
            // debugging, while "dev" gets both. A Product flavor with isDebug true still gets both
            // through the debug branch.
            if (!APILibAPP.appInfo.flavor.contains("Product", ignoreCase = true)) {
                // 支持 web 调试
                WebView.setWebContentsDebuggingEnabled(true)
            }
            if (APILibAPP.appInfo.isDebug){
                ARouter.openLog()
                ARouter.openDebug()
                // Crashes that happen before the coroutine reaches this point still go to the
                // previous handler.
                Thread.setDefaultUncaughtExceptionHandler(ExceptionHandler(this@BaseApplication))
                Stetho.initializeWithDefaults(this@BaseApplication)
                WebView.setWebContentsDebuggingEnabled(true)
            }
        }
    }

    /**
     * 获取当前进程名
     */
    protected fun getCurrentProcessName(): String {
        // Scans the running processes for this pid and returns its name, or an empty string when
        // none matches.
        val pid = Process.myPid()
        var processName = ""
        val manager = applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (process in manager.runningAppProcesses) {
            if (process.pid == pid) {
                processName = process.processName
            }
        }
        return processName
    }

    companion object {

        /**
         * Runs once when the class is initialized, before onCreate and in every process, so any
         * SmartRefreshLayout without its own header or footer gets the custom ones.
         */
        init {
            // 设置全局的 Header 构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                CustomRefreshHeader(context)
            }
            // 设置全局的 Footer 构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                CustomRefreshFooter(context)
            }
        }
    }


}
