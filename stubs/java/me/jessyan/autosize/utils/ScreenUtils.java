/*
 * Stand-in for the AndroidAutoSize library (me.jessyan:autosize), which no registry serves: the
 * real size of the screen, in pixels.
 */
package me.jessyan.autosize.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {

    private ScreenUtils() {}

    /** {width, height} of the whole screen, system bars included. */
    public static int[] getScreenSize(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        manager.getDefaultDisplay().getRealSize(size);
        return new int[] {size.x, size.y};
    }
}
