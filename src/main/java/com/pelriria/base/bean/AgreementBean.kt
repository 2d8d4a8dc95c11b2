/*
 * Carries an agreement's content, type, version and signing rule; it is Serializable so it can be
 * passed in an Intent or Bundle.
 */
package com.pelriria.base.bean

import java.io.Serializable

data class AgreementBean(
    var content: String,
    var contentType: String,
    var effectTime: String,
    var protocolCode: String,
    var protocolDescription: String,
    var protocolName: String,
    var protocolSn: String,
    var protocolType: Int,
    var protocolVersion: String,
    var signRule: String,
    var terminal: String,
    var url: String) : Serializable
