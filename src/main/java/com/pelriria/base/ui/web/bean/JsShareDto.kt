/*
 * Mutable share payload holding link, text, image, target platform and copy link, all optional.
 */
package com.pelriria.base.ui.web.bean

/**
 * Only collect is non-null, and it defaults to false.
 */
class JsShareDto (
    var url:String? =null,
    var title:String? =null,
    var description:String? =null,
    var img:String? =null,
    var shareType:String? =null,
    var id:String? =null,
    var pos:Int? =null,
    var sharePlatform:String? =null,
    var copyUrl:String? =null,
    var collect:Boolean = false,
    var gwmid:String? = null,
    var auditStatus:String? = null
)
