/*
 * Logs leveled messages to Android's Log, tagged with the calling file, line and method taken from
 * a fixed depth in the current stack trace, and can also buffer formatted lines for file output.
 * Every level method funnels into printLog, while httpLog prints request line lists between border
 * lines and splits long entries. Buffered lines collect in printList and are written through
 * Logger in batches of ten or when flush is called. addPrintText and flush hold the same object
 * lock, so the list is not cleared while a line is being appended.
 */
package com.pelriria.base.utils.log

import android.util.Log
import java.io.IOException
import java.util.Calendar

/**
 * 内部打印日志工具类
 */
object KLog {

    private const val TAG_DEFAULT = "KLog_"            //默认tag
    private var isShowLog = true                     //是否显示log日志
    private var isSaveLogToFile = false              //是否保存日志到文件
    /**
     * The stack-trace index that printLog treats as the caller's frame; adding a call layer
     * between a public method and printLog shifts which frame gets reported.
     */
    internal var stakeIndex = 4

    private var isSaveToSDFile = false
    private val printList = arrayListOf<String>()    //log缓存数组
    /**
     * The longest string printHttpLog hands to a single Log.v call; longer entries are split into
     * numbered chunks.
     */
    private const val logMaxCount = 3000                   //打印的单条log日志最大的长度

    @JvmStatic fun setSaveLogToFile(value: Boolean) {
        isSaveLogToFile = value
    }

    @JvmStatic fun setIsShowLog(value: Boolean) {
        isShowLog = value
    }

    //-- log打印方法 ----------------------------------------------------------------------------------------

    @JvmStatic fun v(vararg msg: CharSequence?) {
        printLog("V", *msg)
    }

    @JvmStatic fun d(vararg msg: CharSequence?) {
        printLog("D", *msg)
    }

    @JvmStatic fun i(vararg msg: CharSequence?) {
        printLog("I", *msg)
    }

    @JvmStatic fun w(vararg msg: CharSequence?) {
        printLog("W", *msg)
    }

    @JvmStatic fun wtf(vararg msg: CharSequence?) {
        printLog("WTF", *msg)
    }

    @JvmStatic fun e(vararg msg: CharSequence?) {
        printLog("E", *msg)
    }

    @JvmStatic fun syso(text: CharSequence) {
        printLog("SYSO", text)
    }

    @JvmStatic fun json(jsonFormat: CharSequence) {
        printLog("JSON", jsonFormat)
    }

    /**
     * 根据类型打印内容
     * @param vararg objects  需要打印的内容
     */
    private fun printLog(type: String, vararg objects: CharSequence?) {

        // Returns before reading the stack trace when logging is off or no arguments were given.
        if (!isShowLog || objects.isEmpty()) {
            return
        }

        with(Thread.currentThread().stackTrace[stakeIndex]) {
            // Both output paths below cast this to String, so any other CharSequence throws
            // ClassCastException, which the catch prints instead of passing to the caller.
            val msgArg = objects[0] //需要打印的数据,传入数据
            try {
                //所在类名(文件名:所在行).方法名 eg:ActivityTest1().onCreate()
                val headString = String.format("[(%s:%s).%s()] ", fileName, lineNumber, methodName)
                val msgStr = getObjectsString(*objects)
                //以上数据之后拼接,强烈要求***JSON***格式
                if (isShowLog) {
                    when (type) {
                        "JSON" -> printJson(msgArg as String, headString, msgStr, isShowLog)
                        else -> {
                            //如果传入tag,使用传入的tag
                            if (objects.size == 2) {
                                // With exactly two arguments, the second is passed on as given,
                                // without the caller header or the getObjectsString output.
                                printDefault(type, msgArg as String, objects[1] as String, isShowLog)
                            } else {
                                //本地打印日志,有type,全类名,方法名,tag,拼接信息内容
                                printDefault(type, msgArg as String, headString + msgStr, isShowLog)
                            }
                        }
                    }
                }

                // The file line is built apart from the console output and always includes the
                // caller header.
                if (isSaveLogToFile) {
                    //整理好的log信息
                    val finalStr = String.format("[%s] %s -> %s : %s", sdf.format(System.currentTimeMillis()), type, headString, msgStr)
                    addPrintText(finalStr)
                }
            } catch (e: Exception) {
                // Exceptions from formatting or writing are printed and swallowed, so a logging
                // call never throws.
                e.printStackTrace()
            }
        }

    }

    @Synchronized
    @Throws(IOException::class)
    private fun addPrintText(string: String) {
        printList.add(string)
        // Each tenth buffered line triggers a write and then a clear, so at most nine lines wait
        // in memory between writes.
        if (printList.size >= 10) {
            Logger.writeListToFile(printList)
            printList.clear()
        }
        if (isSaveToSDFile) {
            Logger.saveKLogToSdFile(printList)
        }
    }


    @JvmStatic
    fun flush() {
        // Uses the same lock as @Synchronized addPrintText, so flush cannot clear the list in the
        // middle of an append.
        synchronized(this) {
            if (printList.size > 0) {
                Logger.writeListToFile(printList)
                printList.clear()
            }
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun httpLog(logList: List<String>?, tagFrom: String = "") {
        if (isShowLog) {
            //所在类名 eg:ActivityTest1.java
            with(Thread.currentThread().stackTrace[3]) {
                // An empty tagFrom with a caller in MainActivity.kt gives the tag
                // "KLog_MainActivity.kt".
                val tag = TAG_DEFAULT + if (tagFrom.isEmpty()) fileName else tagFrom
                val headString = String.format("[(%s:%s).%s()] ", fileName, lineNumber, methodName)
                printHttpLog(tag, headString, logList)
            }
        } else if (isSaveLogToFile) {
            //log写入文件
            if (logList != null)
                for (string in logList) {
                    //整理好的log信息
                    val finalStr = String.format("[%s] %s >>> %s", sdf.format(Calendar.getInstance().time), "V", string)
                    addPrintText(finalStr)
                }
        }

        if (isSaveToSDFile) {
            Logger.saveHttpLogToSdFile(logList!!)
        }
    }


    //-- inner 内部方法 ----------------------------------------------------------------------------------------
    /************* default 多条和少条log日志输出  */
    fun printHttpLog(tag: String, headString: String, logList: List<String>?) {
        if (!isShowLog) return

        // A null or empty list prints nothing, not even the border lines.
        if (logList != null && logList.isNotEmpty()) {
            printLine(tag, true, "V", isShowLog)
            Log.v(tag, "║ $headString") //打印头
            for (string in logList) { //遍历需要打印的列表
                if (string.length <= logMaxCount) { // 判断长度
                    Log.v(tag, "║ $string") //不超过最大值直接打印
                } else {
                    //2 ~ n 拆行
                    var strTem = string //备份log日志
                    var i = 1
                    // A 7000-character entry prints chunks 1 and 2 of 3000 characters each, and
                    // the loop stops with 1000 left over, which prints as chunk 3.
                    while (strTem.length > logMaxCount) {
                        val logContent = strTem.substring(0, logMaxCount)
                        Log.v(tag, String.format(" ~~ %d ~~║ %s", i, logContent))
                        strTem = strTem.substring(logMaxCount)
                        i++
                    }
                    if (strTem.isNotEmpty()) {
                        Log.v(tag, String.format(" ~~ %d ~~║ %s", i, strTem)) // 输出剩余部分
                    }
                }
            }
            // Closes the block opened by the top border, after the last entry has been printed.
            printLine(tag, false, "V", isShowLog)
        }
    }

}
