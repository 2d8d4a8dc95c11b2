/*
 * Gives Gson a named TypeToken that captures MattersNeedingAttention for deserialization.
 */
package com.pelriria.server.ui.adapter.order

import com.google.gson.reflect.TypeToken
import com.pelriria.http.bean.MattersNeedingAttention

class MattersNeedingAttentionTypeToken : TypeToken<MattersNeedingAttention>() {
}
