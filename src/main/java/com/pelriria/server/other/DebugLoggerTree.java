/*
 * Timber tree that tags each log line with its source file and line number.
 */
package com.pelriria.server.other;

import android.os.Build;

import timber.log.Timber;

/**
 * desc   : 日志记录树
 */
public final class DebugLoggerTree extends Timber.DebugTree {

    private static final int MAX_TAG_LENGTH = 23;

    /**
     * 使用 (文件名:行号) 作为日志 TAG
     */
    @Override
    protected String createStackElementTag(StackTraceElement element) {
        // Android 8.0 以下 TAG 长度不能超过 23
        String tag =  "("+element.getFileName()+":"+element.getLineNumber()+")";
        // For example, "(LoginPresenter.java:120)" has 25 characters, so before API 26 it becomes
        // "(LoginPresenter.java:12".
        if (tag.length() > MAX_TAG_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tag = tag.substring(0, MAX_TAG_LENGTH);
        }
        return tag;
    }
}
