/*
 * Open, mutable area record; isSelect defaults to false and other fields to null.
 */
package com.pelriria.base.bean

open class AreaInfo (
    var areaCode: String ?= null,   //区域编码
    var areaName: String ?= null,  //区域名称
    var id: String ?= null,
    var isSelect: Boolean = false,//是否选中
    var country:String ?= null //国别
)
