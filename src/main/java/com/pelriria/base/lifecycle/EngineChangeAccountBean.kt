/*
 * Request body that carries the request id for the change-account call.
 */
package com.pelriria.base.lifecycle

data class EngineChangeAccountBean(val requestId: String)
