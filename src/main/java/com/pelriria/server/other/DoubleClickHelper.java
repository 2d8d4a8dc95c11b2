package com.pelriria.server.other;

import com.pelriria.base.utils.ClickHelper;

/**
 * desc   : 双击判断（两次调用相隔不到 1.5 秒即为双击）
 */
public final class DoubleClickHelper {

    private static final ClickHelper CLICK_HELPER = new ClickHelper();

    public static boolean isOnDoubleClick() {
        return CLICK_HELPER.isDoubleClick(1500);
    }
}
