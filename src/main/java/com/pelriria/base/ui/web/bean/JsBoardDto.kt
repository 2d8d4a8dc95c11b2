package com.pelriria.base.ui.web.bean

import com.pelriria.base.bean.BaseDto

/**
 * Every default is null, so a no-argument instance is possible. postType holds its code as a
 * String.
 */
data class JsBoardDto(
    var boardId:String?=null,//板块id
    var type:Int?=null,//是否隐藏全部分类 1：隐藏 0：不隐藏
    var postType:String?=null
):BaseDto()//帖子类型(0:普通贴,1:行业贴,2:功法贴,7:游戏功法秘籍,10:攻玉成名)
