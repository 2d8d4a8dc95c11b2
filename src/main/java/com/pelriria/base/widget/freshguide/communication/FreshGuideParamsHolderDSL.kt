/*
 * Layers are appended in call order. Each layer is appended before its block runs, so the holder
 * reads that layer's back-key flag at its default value.
 */
package com.pelriria.base.widget.freshguide.communication

class FreshGuideParamsHolderDSL : FreshGuideParamsHolder() {
    fun layer(closure: FreshGuideParamsDSL.() -> Unit) {
        val params = FreshGuideParamsDSL()
        super.appendGuide(params)
        params.closure()
    }
}
