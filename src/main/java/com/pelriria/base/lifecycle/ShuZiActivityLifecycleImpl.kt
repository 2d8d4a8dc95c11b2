/*
 * Tracks the lifecycle of every activity in the app. Each activity is added to AppManager when it
 * is created and removed when it is destroyed. A started-activity counter detects when the app
 * moves between foreground and background. Each such change is sent both on the "app_task_status"
 * LiveDataBus channel and as "APP_BACK_FRONT_CHANGE" through FlowHelper, so listeners on either
 * channel see the same change. The connectivity receiver is tied to whichever activity is resumed.
 */
package com.pelriria.base.lifecycle

import android.app.Activity
import android.app.Application
import android.content.IntentFilter
import android.os.Bundle

import com.pelriria.base.flow.FlowHelper
import com.pelriria.base.manage.AppManager
import com.pelriria.base.receiver.NetWorkStatusChangeReceiver
import com.pelriria.base.utils.KeyBoardUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.log.KLog

object ShuZiActivityLifecycleImpl : Application.ActivityLifecycleCallbacks {

    /**
     * Count from before the latest start or stop, so a 0 to 1 step can be told apart from other
     * increments.
     */
    private var mPreActivityStartedCount = 0
    /**
     * Number of activities between onStart and onStop; 0 means nothing is visible, so the app is
     * in the background.
     */
    private var mActivityStartedCount = 0
    /**
     * One shared receiver instance; it is registered on each activity as it resumes and
     * unregistered from that activity when it pauses.
     */
    val receiver = NetWorkStatusChangeReceiver()
    override fun onActivityPaused(activity: Activity) {
        KeyBoardUtil.hideKeyBoard(activity)
        KLog.i(javaClass.simpleName, "onActivityPaused")
        // unregisterReceiver throws if this activity holds no registration; the catch drops any
        // such exception so pausing continues.
        try {
            activity.unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Example: going from activity A to B starts B before A stops, so the count goes 1 to 2
        // and nothing is posted; returning from the home screen goes 0 to 1 and posts true.
        mPreActivityStartedCount = mActivityStartedCount

        mActivityStartedCount++

        if (mPreActivityStartedCount == 0 && mActivityStartedCount == 1) {
            // 后台切换到前台
            LiveDataBus.getInstance().with("app_task_status", Boolean::class.java).postValue(true)
            FlowHelper.sendValue("APP_BACK_FRONT_CHANGE", true)
        }
        KLog.i(javaClass.simpleName, "onActivityStarted")
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Stops AppManager's stack from holding activities that are already destroyed.
        AppManager.removeActivity(activity)
        KLog.i(javaClass.simpleName, "onActivityDestroyed")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        KLog.i(javaClass.simpleName, "onActivitySaveInstanceState")
    }

    override fun onActivityStopped(activity: Activity) {
        // Example: pressing home stops the last visible activity, the count drops 1 to 0, and
        // false is posted.
        mPreActivityStartedCount = mActivityStartedCount;
        mActivityStartedCount--;

        if (mActivityStartedCount == 0) {
            // 从前台切到后台
            LiveDataBus.getInstance().with("app_task_status", Boolean::class.java).postValue(false)
            FlowHelper.sendValue("APP_BACK_FRONT_CHANGE", false)
        }
        KLog.i(javaClass.simpleName, "onActivityStopped")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppManager.addActivity(activity)
        KLog.i(javaClass.simpleName, "onActivityCreated")
    }

    override fun onActivityResumed(activity: Activity) {
        KLog.i(javaClass.simpleName, "onActivityResumed")
        // Listens only for the system connectivity-change broadcast action.
        val filter = IntentFilter()
        // 注册网络监听的广播
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        activity.registerReceiver(receiver, filter)
    }
}
