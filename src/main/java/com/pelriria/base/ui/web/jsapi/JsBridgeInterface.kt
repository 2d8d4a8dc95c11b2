package com.pelriria.base.ui.web.jsapi

import com.pelriria.base.ui.web.dsbridgex5.CompletionHandler

import org.json.JSONException
import org.json.JSONObject

/**
 *    desc   : webView与H5交互接口
 */
fun interface JsBridgeInterface {

    /**
     * js调用native方法
     * @param json
     * @param handler
     */
    @Throws(JSONException::class)
    fun callback(json: Any?, handler: CompletionHandler<JSONObject>?)
}
