package com.pelriria.http.model

/**
 * Keep this value unchanged, or codes cached under the old key become unreachable.
 */
const val AUTH_LOGIN_CODE_CACHE_KEY = "AUTH_LOGIN_CODE"

/** 百度人脸比对所得token */
var baiDuFacePrintVerifyToken = ""
