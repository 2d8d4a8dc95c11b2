package com.pelriria.server.utils

import android.graphics.BlurMaskFilter

/**
 * 密码遮罩：把所覆盖的文字模糊到无法辨认
 */
class PasswordMaskFilter : BlurMaskFilter(12f, Blur.NORMAL)
