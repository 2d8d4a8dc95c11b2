/*
 * Stand-in for the TitleBar library (com.github.getActivity:TitleBar), which no registry serves:
 * the click listener of TitleBar's three parts.
 */
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    /** The left part (the back button) was clicked. */
    default void onLeftClick(View view) {}

    /** The title was clicked. */
    default void onTitleClick(View view) {}

    /** The right part was clicked. */
    default void onRightClick(View view) {}
}
