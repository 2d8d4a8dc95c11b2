package com.pelriria.server.ui.adapter.order

import com.google.gson.reflect.TypeToken
import com.pelriria.http.bean.MattersNeedingAttention

/**
 * Gson reads MattersNeedingAttention from this subclass's type argument.
 */
class MattersNeedingAttentionTypeToken:TypeToken<MattersNeedingAttention>()
