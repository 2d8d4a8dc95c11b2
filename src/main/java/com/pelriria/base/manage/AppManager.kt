/*
 * Keeps an in-memory stack of live activities in creation order, filled and emptied by the
 * lifecycle callbacks through addActivity and removeActivity. The last element added counts as the
 * current activity. The finishing methods call finish() and also drop the entries at once instead
 * of waiting for onDestroy. When removeActivity later runs for an entry that is already gone,
 * Stack.remove just returns false.
 */
package com.pelriria.base.manage

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

import java.util.Stack

import kotlin.system.exitProcess

object AppManager {
    /**
     * Activity 栈
     */
    private val activityStack = Stack<Activity>()

    /**
     * Returns the live stack itself, not a copy, so a caller's changes affect this manager.
     */
    fun getActivityStack(): Stack<Activity> {
        return activityStack
    }

    /**
     * 添加 Activity 到堆栈
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 移除指定的Activity
     */
    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity) {
        activity.finish()
        activityStack.remove(activity)
    }

    /**
     * 结束指定类名的 Activity
     */
    fun finishActivity(clazz: Class<*>) {
        // The loop keeps the last match, so if several instances of clazz exist, only the most
        // recently added one is finished.
        var finishActivity: Activity? = null
        activityStack.forEach {
            if (it.javaClass == clazz) {
                finishActivity = it
            }
        }
        finishActivity?.let {
            finishActivity(it)
        }
    }

    /**
     * 获取当前 Activity
     */
    fun currentActivity(): Activity? =
        try {
            // lastElement throws NoSuchElementException on an empty stack, and that becomes null
            // here.
            activityStack.lastElement()
        } catch (e: Exception) {
            null
        }


    /**
     * activity栈中是否存在某个activity
     */
    fun hasActivityClassName(javaClassName: String): Boolean {
        activityStack.forEach {
            // Compares fully qualified names from Class.getName, not simple class names.
            if (it.javaClass.name == javaClassName) {
                return true
            }
        }

        return false
    }

    /**
     * 结束所有 Activity
     */
    fun finishAllActivity() {
        activityStack.forEach {
            it.finish()
        }
        // The stack is cleared after the loop so that iteration is not disturbed by removals.
        activityStack.clear()
    }

    /**
     * 结束所有 Activity 除了 clazz
     */
    fun finishAllActivityExcept(clazz: Class<*>) {
        var currentActivity: Activity? = null
        val finishActivityStack = Stack<Activity>()
        activityStack.forEach {
            if (it.javaClass == clazz) {
                // If several instances of clazz exist, only the last one seen is kept in the
                // rebuilt stack.
                currentActivity = it
            } else {
                finishActivityStack.add(it)
            }
        }

        finishActivityStack.forEach {
            if (it.javaClass != clazz) {
                it.finish()
            }
        }

        // The stack is rebuilt so it holds only the kept activity, or nothing if no activity
        // matched clazz.
        activityStack.clear()
        currentActivity?.let {
            activityStack.add(it)
        }

    }

    /**
     * 关闭应用程序
     */
    fun exitApplication(context: Context) {
        // Finishes tracked activities, asks the system to kill this package's background
        // processes, then ends the process with status 0; nothing after exitProcess runs.
        finishAllActivity()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.killBackgroundProcesses(context.packageName)
        exitProcess(0)
    }
}
