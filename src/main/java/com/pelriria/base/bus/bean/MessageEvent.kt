/*
 * Immutable event created through Builder, whose setters each return the same builder for
 * chaining; unset fields stay null, 0 and null.
 */
package com.pelriria.base.bus.bean

/**
 * EventBus 消息：message 为消息路径（如 "/order/skill_advantage"），type 区分请求，data 为结果
 */
class MessageEvent private constructor(
    val message: String?,
    val type: Int,
    val data: Any?
) {

    class Builder {
        private var message: String? = null
        private var type: Int = 0
        private var data: Any? = null

        fun setMessage(message: String?) = apply { this.message = message }

        fun setType(type: Int) = apply { this.type = type }

        fun setData(data: Any?) = apply { this.data = data }

        fun build() = MessageEvent(message, type, data)
    }
}
