package com.pelriria.server.other;

import android.os.SystemClock;

/**
 * desc   : 双击判断（两次调用相隔不到 1.5 秒即为双击）
 */
public final class DoubleClickHelper {

    private static final long INTERVAL = 1500;

    /** 上一次未成双击的调用时间，0 表示没有 */
    private static long sLastClickTime;

    public static boolean isOnDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean doubleClick = sLastClickTime != 0 && now - sLastClickTime < INTERVAL;
        sLastClickTime = doubleClick ? 0 : now;
        return doubleClick;
    }
}
