/*
 * Collects an ordered list of guide layers together with an optional touch listener, a
 * dismiss-on-click flag and a weakly held fragment. The back-key flag is the logical and of its
 * current value and the flag of each appended layer.
 */
package com.pelriria.base.widget.freshguide.communication

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

open class FreshGuideParamsHolder {
    var listener: IFreshGuideTouchListener? = null
        private set
    var isDismissSelfWhenClick = false
        private set
    val list = ArrayList<FreshGuideParams>()
    /**
     * The custom JVM name keeps the property setter from clashing with setDismissAllWhenKeyBack
     * below.
     */
    @set:JvmName("dismissAllWhenKeyBack")
    var isDismissAllWhenKeyBack = true

    /**
     * 同 isDismissAllWhenKeyBack 的赋值（引导页面以这种形式设置）
     */
    fun setDismissAllWhenKeyBack(dismissAllWhenKeyBack: Boolean) {
        isDismissAllWhenKeyBack = dismissAllWhenKeyBack
    }
    @JvmField
    var fragment: WeakReference<Fragment>? = null

    constructor()

    constructor(fragment: Fragment) {
        this.fragment = WeakReference(fragment)
    }

    constructor(fragment: Fragment, params: FreshGuideParams) {
        this.fragment = WeakReference(fragment)
        appendGuide(params)
    }

    fun appendGuide(params: FreshGuideParams): FreshGuideParamsHolder {
        // Once any appended layer has false, the result stays false for later appends; for
        // example, true and false gives false.
        isDismissAllWhenKeyBack = isDismissAllWhenKeyBack and params.dismissAllWhenKeyBack
        list.add(params)
        return this
    }

    /**
     * Uses false for dismissSelfWhenClick.
     */
    fun setTouchListener(listener: IFreshGuideTouchListener?): FreshGuideParamsHolder {
        return setTouchListener(listener, false)
    }


    fun setTouchListener(listener: IFreshGuideTouchListener?, dismissSelfWhenClick: Boolean): FreshGuideParamsHolder {
        this.listener = listener
        isDismissSelfWhenClick = dismissSelfWhenClick
        return this
    }
}
