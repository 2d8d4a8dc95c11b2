/*
 * Formats epoch-millisecond timestamps into strings, using the device's default time zone and
 * locale through SimpleDateFormat.
 */
package com.pelriria.base.utils

import java.text.SimpleDateFormat
import java.util.Date

object DateTimeUtil {
    @JvmStatic
    fun getTimeStringNormal(time : Long?):String{
        // Treats null and 0 alike as "no time" and returns "".
        return if (time == null || time == 0L){
            ""
        }else{
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(time))
        }
    }

    @JvmStatic
    fun getDateStringLong(time:Long?):String{
        return if (time == null || time == 0L){
            ""
        }else{
            try {
                // Gives month and day only, for example "03.07".
                return SimpleDateFormat("MM.dd").format(Date(time))
            }catch (e:Exception){
                e.printStackTrace()
                ""
            }
        }
    }

    @JvmStatic
    fun longToString(s: Long?, type: String): String {
        var time = ""
        if (s != null){
            var st =s.toString()
            // A 10-digit value is taken as seconds and turned into milliseconds, so 1234567890
            // becomes 1234567890000. Other lengths are used as milliseconds.
            if (st.length==10){
                st = (s * 1000L).toString()
            }
            val date = Date(st.toLong())
            // type is a SimpleDateFormat pattern, and an invalid pattern throws
            // IllegalArgumentException. Null input returns "".
            val sdf = SimpleDateFormat(type)
            time = sdf.format(date)
        }
        return time
    }

    @JvmStatic
    fun millis2Date(millis: Long): Date {
        return Date(millis)
    }
}
