/*
 * Top-level helpers that open in-app pages through ARouter. Three build an H5 URL from an
 * APILibAPP base with the given ids joined straight into the query. One opens the memory detail
 * route with its ids and scroll2Comment set to false.
 */
package com.pelriria.base.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.pelriria.configure.APILibAPP

/**
 * 站内信扩展类
 */


/*普通好货跳转*/
fun gotoNormalGoods(spuId:String, shopId:String){
    ARouter.getInstance().build("/webview/base").withString(
        "COM_URL", APILibAPP.overseasBoutiqueH5Url + "h5-sg-boutique/shopDetails?" + "spuId=" + spuId
                + "&shopId=" + shopId+"&source=message"
    ).navigation()
}
/*营销信息跳转*/
fun gotoActivityDetail(activityId:String,businessName:String){
    // activityId is passed twice, as shareActivityId and inside the URL, and businessName becomes
    // action_title.
    ARouter.getInstance().build("/webview/base").withString("shareActivityId", activityId).withString("COM_URL", APILibAPP.getBaseH5Url() + "activity?activityId=" + activityId).withString("action_title", businessName).navigation()
}
/*通知类跳转到回忆详情*/
fun gotoMemoryDetail(dynamicId:String,activityId:String){
    ARouter.getInstance().build("/community/action/memoryDetail").withString("memoryId", dynamicId)
        .withString("activityId", activityId).withBoolean("scroll2Comment", false).navigation()
}

/*帖子详情跳转*/
fun gotoPostDetail(postId:String){
    ARouter.getInstance().build("/community/postDetail").withString(
        "COM_URL",
        APILibAPP.getBaseH5Url() + "postDetails?" + "postId=" + postId
    ).withString("id", postId).navigation()
}
