/*
 * On an uncaught exception, it finishes all activities through AppManager. It then opens
 * ErrorTraceActivity in a new task, with the stack trace text from getStackTrace under
 * "errorMessage", and kills its own process.
 */
package com.pelriria.base

import android.content.Context
import android.content.Intent
import android.os.Process
import com.pelriria.base.manage.AppManager
import com.pelriria.base.ui.activity.ErrorTraceActivity
import java.io.PrintWriter
import java.io.StringWriter

/**
 *    desc   : 全局异常捕获类 拦截崩溃
 */

class ExceptionHandler(val context: Context) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        //关闭所有Activity
        AppManager.finishAllActivity()
        val intent = Intent(context, ErrorTraceActivity::class.java)
        intent.putExtra("errorMessage", getStackTrace(e))
        // Needed because context may be the Application, and starting an activity from a
        // non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        //结束进程之前可以把你程序的注销或者退出代码放在这段代码之前
        Process.killProcess(Process.myPid())
    }

    /**
     * 格式化异常错误信息
     */
    private fun getStackTrace(throwable: Throwable?): String {
        if (throwable == null) {
            return ""
        }
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        throwable.printStackTrace(printWriter)
        printWriter.flush()
        return writer.toString()
    }
}
