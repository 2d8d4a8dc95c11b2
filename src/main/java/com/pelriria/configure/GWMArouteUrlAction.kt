package com.pelriria.configure

import android.content.Context
import android.content.Intent
import androidx.collection.ArrayMap
import com.alibaba.android.arouter.launcher.ARouter
import com.pelriria.base.utils.ArouterManager

/**
 * 详细说明：GWMArouteUrlAction
 */
object GWMArouteUrlAction {
    //key是路由跳转url  value 是ROS地址
    private val mRouteUrlMap = ArrayMap<String, String>().apply {
        //报警通知详情
        put("haval://app/home/vehicleAlert", "/message/message/error/notice/details?")
        //消息中心
        put("haval://app/common/message", "/message/message/center?")
        //社区消息
        put("haval://app/home/communityMessage", "/recommand/message/community/activity?")
        //订单评价详情
        put("haval://app/maintain/order/comment", "/account/maintain/comment?")
        //维修保养记录
        put("haval://app/maintain/record", "/account/maintain/record?")
        //停车详情
        put("haval://app/mine/stopCar", "/car/server/park/detail?")
        //洗车详情
        put("haval://app/mine/washCar", "/car/server/wish/active/del?")
        //京东订单
        put("haval://app/service/bookOrderDetail", "/brand/bookshelf/order/dtl?")
    }

    /**
     * Exact string match, so the link must be passed without its query; any other string yields
     * null.
     */
    fun getHavalUrl(url: String): String? {
        return mRouteUrlMap[url]
    }

    fun jumpByUrl(url: String) {
        try {
            //消息链接地址
            val pushUrl = url.split("?")
            //获取haval url
            var havalUrl = getHavalUrl(pushUrl.getOrNull(0) ?: "")
            //如果不存在路由地址，直接按原地址跳转
            if (havalUrl == null) {
                ArouterManager.autoJump(url, APILibAPP.get(), null)
                return
            }
            havalUrl = if (havalUrl.startsWith("gwmthailand")) {
                havalUrl
            } else {
                "haval://app" + havalUrl
            }

            // Skipped when the link has no '?' or nothing follows it, leaving the route's trailing
            // '?' bare.
            if (pushUrl.getOrNull(1)?.isEmpty() == false) {
                havalUrl += "&" + pushUrl.getOrNull(1)
            }
            ArouterManager.autoJump(havalUrl, APILibAPP.get(), null)
        } catch (e: Exception) {
            toMessageCenter(APILibAPP.get())
        }
    }


    /**
     * 跳消息中心
     */
    fun toMessageCenter(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an Activity.
        ARouter.getInstance()
            .build("/message/message/center")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation(context)
    }
}
