/*
 * Stand-in for the TitleBar library (com.github.getActivity:TitleBar), which no registry serves:
 * the look that TitleBar.setDefaultStyle gives every title bar created after it.
 */
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ITitleBarStyle {

    /** The bar's background. */
    Drawable getTitleBarBackground(Context context);

    /** The icon of the left part (the back arrow), or null for none. */
    Drawable getBackButtonDrawable(Context context);

    /** The text colour of the title. */
    int getTitleColor(Context context);

    /** The text colour of the left and right parts. */
    int getChildColor(Context context);

    /** The text size of the title, in pixels. */
    float getTitleSize(Context context);

    /** The text size of the left and right parts, in pixels. */
    float getChildSize(Context context);

    /** The bottom line's drawable. */
    Drawable getLineDrawable(Context context);

    /** Whether the bottom line shows. */
    boolean isLineVisible(Context context);
}
