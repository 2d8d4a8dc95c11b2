/*
 * On each received broadcast, shows a no-network toast when the device is disconnected. A
 * connected state does nothing.
 */
package com.pelriria.base.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.hjq.base.R
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.toast

class NetWorkStatusChangeReceiver : BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        if (!NetUtils.isNetworkConnected(context)){
            // The safe calls skip the toast when context is null.
            context?.getString(R.string.network_no_network)?.toast()
        }
    }
}
