package com.pelriria.base.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 子控件从左到右排列、放不下时换行的布局（Material 的 FlowLayout）
 */
class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.google.android.material.internal.FlowLayout(context, attrs, defStyleAttr)
