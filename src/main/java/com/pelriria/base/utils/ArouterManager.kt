package com.pelriria.base.utils

import android.content.Context
import android.net.Uri
import android.text.TextUtils

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.pelriria.base.manage.AppManager

object ArouterManager {

    fun autoJump(uri: String?, context: Context, title: String?, extraData : String = "") {
        if (TextUtils.isEmpty(uri)) {
            return
        }

        if (uri!!.startsWith("http")) {
            ARouter.getInstance().build("/webview/base")
                .withString("COM_URL", uri).withString("COM_TITLE", title).navigation(context)
        } else if(uri.startsWith("haval://app") || uri.startsWith("gwmthailand://app")){
            ARouter.getInstance().build(Uri.parse(uri)).navigation(context)
        }else if (uri.contains("?")) {
            val url: String = if(uri.startsWith("/")){
                "haval://app$uri"
            }else{
                "haval://app/$uri"
            }
            ARouter.getInstance().build(Uri.parse(url)).navigation(context)
        } else {
            try {
                val url: String = if(uri.startsWith("/")){
                    uri
                }else{
                    "/$uri"
                }
                ARouter.getInstance().build(url).navigation(context, object : NavCallback() {
                    override fun onLost(postcard: Postcard) {
                    }

                    override fun onArrival(postcard: Postcard) {
                    }
                })
            } catch (e: Exception) {
               e.printStackTrace()
            }
        }
    }

    fun finishActivity(path : String){
        val postcard = ARouter.getInstance().build(path)
        // completion fills in the postcard's destination, which stays unset until then, so it must
        // run before destination is read.
        LogisticsCenter.completion(postcard)
        val clazz = postcard.destination
        AppManager.finishActivity(clazz)
    }
}
