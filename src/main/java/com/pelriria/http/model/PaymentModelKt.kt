/*
 * These are string constants that name the two payment types.
 */
package com.pelriria.http.model

const val PAY_TYPE_WECHAT = "WECHAT_APP_ENGINEER"
const val PAY_TYPE_ALIPAY = "ALIPAY"
