/*
 * Message pairing a nullable workOrderId with a reopenDialog flag that stays false unless the
 * two-argument constructor sets it.
 */
package com.pelriria.base.bus.bean

class OpenServiceEngineMsg {
    var workOrderId: String? = null

    var reopenDialog: Boolean = false

    constructor(workOrderId: String?) {
        this.workOrderId = workOrderId
    }
    constructor(workOrderId: String?, reopenDialog: Boolean) {
        this.workOrderId = workOrderId
        this.reopenDialog = reopenDialog
    }
}
