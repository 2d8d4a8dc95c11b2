/*
 * Stand-in for Stetho (com.facebook.stetho:stetho), which no registry serves: the bridge to the
 * desktop browser's debugging tools is not rebuilt, so starting it does nothing.
 */
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {

    private Stetho() {}

    public static void initializeWithDefaults(Context context) {
    }
}
