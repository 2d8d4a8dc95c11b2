package com.pelriria.base.ui.web.bean

import com.pelriria.base.bean.BaseDto

import java.util.ArrayList

/**
 * Every field is nullable, so callers must treat a missing hiddenNav or requestCode as null, not
 * false or zero.
 */
data class JsBean(
    //title:'论坛/行情' 页面标题
    //method:POST POST/GET 请求方法
    //hidenNav:Boolean 是否隐藏顶部，动作条
    // beanId beanId 响应实体类
    //requestCode 返回码
    var title:String?,
    var method:String?,
    var page:String?,
    var hiddenNav:Boolean?,
    var beanId:String?,
    var rightItems: ArrayList<Right>?,
    var requestCode:Int?
):BaseDto()
