/*
 * Reports device network state through ConnectivityManager, and uses java.net to find a local
 * address and its interface's MAC string. isNetworkConnected returns a boolean, getNetworkType an
 * int code from the private constants, and getNetwork a label string. The first two take an
 * optional Context that defaults to APILibAPP.get(), while getNetwork always uses it.
 * localMacAddressFromIp relies on localInetAddress to choose the interface. No state is kept
 * between calls, and caught failures are printed and returned as false, 0 or null.
 */
package com.pelriria.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.pelriria.configure.APILibAPP
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException

/**
 * 网络管理类
 */
object NetUtils {
    /**
     * These are the codes getNetworkType returns. A result of 0 means no recognised type, no
     * active network info, or a mobile network whose extra info is empty.
     */
    private const val NET_TYPE_WIFI = 0x01
    private const val NET_TYPE_WAP = 0x02
    private const val NET_TYPE_NET = 0x03

    /**
     * 检测当前网络是否可用
     *
     * @param context
     * @return
     */
    @JvmStatic
    fun isNetworkConnected(context: Context? = APILibAPP.get()): Boolean {
        context?.let {
            val connectivityManager = it
                .getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
            // From Android Q the transports decide: Wi-Fi, cellular or Ethernet count as
            // connected. Any other transport gives false, and so do missing capabilities for the
            // active network.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                val actNw = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
                return when {
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            }else{
                try {
                    // Older releases need the active network to be both connected and available;
                    // null info gives false.
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    return activeNetwork?.isConnected == true && activeNetwork.isAvailable
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // This is reached for a null context, or after an exception is caught on the pre-Q path.
        return false
    }

    /**
     * 获取本机 IP 对应网卡的 mac 地址
     *
     * @return
     */
    @JvmStatic
    val localMacAddressFromIp: String?
        get() {
            try {
                val ip = localInetAddress
                if (ip != null) {
                    val macByte = NetworkInterface.getByInetAddress(ip).hardwareAddress
                    if (macByte != null) {
                        val sb = StringBuffer()
                        for (i in macByte.indices) {
                            if (i != 0) {
                                sb.append(':')
                            }
                            // Masking with 0xFF stops sign extension: byte -1 alone would print as
                            // "ffffffff", but masked it gives "ff".
                            val str = Integer.toHexString(macByte[i].toInt() and 0xFF)
                            // Single hex digits are zero-padded, so 0x0A becomes "0a". With the
                            // colons and upper-casing, bytes 0x0A and 0xFF give "0A:FF".
                            if (str.length == 1) {
                                sb.append(0)
                                sb.append(str)
                            } else {
                                sb.append(str)
                            }
                        }
                        return sb.toString().toUpperCase()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returns null when there is no local address, no hardware address, or a caught
            // exception.
            return null
        }

    /**
     * @return 获取本机的InetAddress对象
     */
    @JvmStatic
    val localInetAddress: InetAddress?
        get() {
            var ip: InetAddress? = null
            try {
                val en_netInterface = NetworkInterface
                    .getNetworkInterfaces() //获取网络接口
                // flag ends the outer loop once an address is accepted. The inner break alone
                // would only leave the current interface.
                var flag = true
                while (en_netInterface != null && en_netInterface.hasMoreElements() && flag) {
                    val fl = en_netInterface
                        .nextElement() //获取一个网络接口
                    val en_ip = fl
                        .inetAddresses //获取网络接口的所有ip
                    while (en_ip.hasMoreElements()) {
                        ip = en_ip.nextElement()

                        // Accepts the first non-loopback address whose text contains no colon,
                        // which excludes IPv6 forms. A rejected address resets ip to null, so the
                        // result is null when no address qualifies.
                        if (!ip!!.isLoopbackAddress && ip.hostAddress.indexOf(":") == -1) {
                            flag = false
                            break
                        } else ip = null
                    }
                }
            } catch (e: SocketException) {
                e.printStackTrace()
            }

            return ip
        }

    /**
     * 获取网络类型
     * 保留移动网络和WiFi
     *
     * @return 0 is neither WIFI nor CMNET.
     */
    fun getNetworkType(context: Context? = APILibAPP.get()): Int {
        var netType = 0
        context?.let {
            val connectivityManager = it
                .getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
            try {
                val networkInfo = connectivityManager
                    .activeNetworkInfo

                // Null info, or a type other than mobile or Wi-Fi, leaves the result at 0.
                if (networkInfo != null) {
                    val nType = networkInfo.type
                    if (nType == ConnectivityManager.TYPE_MOBILE) {
                        val extraInfo = networkInfo.extraInfo

                        // The return inside this branch exits the whole function with 0 and skips
                        // the assignment. Otherwise "cmnet" in any letter case gives NET_TYPE_NET,
                        // and any other mobile extra info gives NET_TYPE_WAP.
                        netType = if (TextUtils.isEmpty(extraInfo)) {
                            return 0
                        } else if ("cmnet" == extraInfo.toLowerCase()) {
                            NET_TYPE_NET
                        } else {
                            NET_TYPE_WAP
                        }
                    } else if (nType == ConnectivityManager.TYPE_WIFI) {
                        netType = NET_TYPE_WIFI
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return netType
    }

    /**
     * 监测网络情况，
     *
     */
    @SuppressLint("MissingPermission")
    fun getNetwork(): String {
        // A null system service gives "NONE" before any network info is read.
        val connectivityManager = (APILibAPP.get().getSystemService(Context
            .CONNECTIVITY_SERVICE)
                as ConnectivityManager?)
            ?: return "NONE"

        var netState = "NONE"
        @Suppress("DEPRECATION")
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Missing or unavailable info keeps "NONE". Mobile and Wi-Fi also stay "NONE" unless
        // connected or connecting, while any other type becomes "OTHER" whatever its state.
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
            val state = activeNetworkInfo.state
            val nType = activeNetworkInfo.type
            if (nType == ConnectivityManager.TYPE_MOBILE) {
                if ((state == NetworkInfo.State.CONNECTED
                            || state == NetworkInfo.State.CONNECTING)
                ) {
                    // Listed radio subtypes map straight to 2G, 3G or 4G; for example,
                    // NETWORK_TYPE_HSPA gives "3G".
                    when (activeNetworkInfo.subtype) {
                        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager
                            .NETWORK_TYPE_CDMA, TelephonyManager
                            .NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_1xRTT,
                        TelephonyManager.NETWORK_TYPE_IDEN ->
                            netState="2G"
                        TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager
                            .NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager
                            .NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_B,
                        TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager
                            .NETWORK_TYPE_HSPAP -> netState="3G"
                        TelephonyManager.NETWORK_TYPE_LTE -> netState="4G"
                        else -> {
                            // 中国移动 联通 电信 三种3G制式
                            val subTypeName = activeNetworkInfo.subtypeName
                            // Unlisted subtypes fall back to the subtype name. TD-SCDMA, WCDMA or
                            // CDMA2000, in any letter case, count as "3G"; anything else becomes
                            // "OTHER".
                            netState = if (subTypeName.equals("TD-SCDMA", ignoreCase =
                                true) ||
                                subTypeName.equals("WCDMA", ignoreCase = true) ||
                                subTypeName.equals("CDMA2000", ignoreCase = true)
                            ) {
                                "3G"
                            } else {
                                "OTHER"
                            }
                        }
                    }
                }
            } else if (nType == ConnectivityManager.TYPE_WIFI) {
                if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State
                        .CONNECTING
                ) {
                    netState = "WIFI"
                }
            } else {
                netState = "OTHER"
            }
        }
        return netState
    }
}
