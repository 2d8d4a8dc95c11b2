/*
 * Mutable message carrying a method name plus an optional string value, extra string or string
 * map. Each constructor sets only the fields it takes and leaves the rest null.
 */
package com.pelriria.base.bus.bean

class BusStringMsg {
    var methodName: String? = null
    var msgValue: String? = null
    var extra: String? = null
    var paramsMap : MutableMap<String,String>? = null

    constructor(methodName: String) {
        this.methodName = methodName
    }

    constructor(methodName: String, msgValue: String) {
        this.methodName = methodName
        this.msgValue = msgValue
    }

    constructor(methodName: String, paramsMap: MutableMap<String,String>) {
        this.methodName = methodName
        this.paramsMap = paramsMap
    }
    /**
     * A call that passes a bare null as the third argument cannot choose between this constructor
     * and the map one unless the null is cast.
     */
    constructor(methodName: String?, msgValue: String?, extra: String?) {
        this.methodName = methodName
        this.msgValue = msgValue
        this.extra = extra
    }
    constructor(methodName: String?, msgValue: String?, paramsMap: MutableMap<String, String>?) {
        this.methodName = methodName
        this.msgValue = msgValue
        this.paramsMap = paramsMap
    }
}
