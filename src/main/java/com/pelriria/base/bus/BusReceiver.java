/*
 * Subscriber for platform broadcasts; ShuZiBus.registerReceiver invokes its onReceive
 * reflectively.
 */
package com.pelriria.base.bus;

import android.content.Context;
import android.content.Intent;

public abstract class BusReceiver extends BusCallback {

    public abstract void onReceive(Context context, Intent intent);
}
