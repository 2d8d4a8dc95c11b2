/*
 * Debounces clicks per view by storing the last click time in the view's own tags, with a separate
 * tag for each rule.
 */
package com.pelriria.base.utils;

import android.view.View;

import com.hjq.base.R;

public class ClickUtils {

    private static final int MIN_DELAY_TIME = 500;  // 两次点击间隔不能少于500ms
    private static final int MIN_DELAY_TIME_2 = 1000;  // 两次点击间隔不能少于1000ms

    public static boolean isFastDoubleClick(View v) {
        boolean flag = false;
        // The first call only records the time and reports no fast click. Later calls update the
        // stamp only when at least 500 ms have passed, so rapid taps are measured from the last
        // accepted one.
        Long time = (Long) v.getTag(R.id.fast_click);
        if (time == null) {
            v.setTag(R.id.fast_click, System.currentTimeMillis());
        } else {
            long currentTime = System.currentTimeMillis();
            long timeD = currentTime - time;
            if (timeD >= MIN_DELAY_TIME) {
                v.setTag(R.id.fast_click, currentTime);
            } else {
                flag = true;
            }
        }

        return flag;
    }

    public static boolean isFastDoubleClick2(View v) {
        Long lastClickTime = (Long) v.getTag(R.id.fast_click2);
        if (lastClickTime == null) lastClickTime = 0L;

        long currentTime = System.currentTimeMillis();

        // Unlike the first check, the stamp is refreshed on every call, so taps 900 ms apart keep
        // being rejected after the first one.
        boolean flag = currentTime - lastClickTime < MIN_DELAY_TIME_2;
        v.setTag(R.id.fast_click2, currentTime);

        return flag;
    }

}
