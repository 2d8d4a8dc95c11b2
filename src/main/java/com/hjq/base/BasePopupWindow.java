/*
 * PopupWindow subclass that adds only a constructor taking a context.
 */
package com.hjq.base;

import android.content.Context;
import android.widget.PopupWindow;

/**
 *    desc   : PopupWindow 基类
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }
}
