package com.pelriria.base.bean

import java.io.Serializable

/**
 * SCY 密码状态返回
 */
class ScyPwdBean constructor(  var scyPwd: String?,
                               var flag: String?):Serializable {
}
