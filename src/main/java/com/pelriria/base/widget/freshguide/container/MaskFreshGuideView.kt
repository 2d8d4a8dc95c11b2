/*
 * Attaches the guide overlay to a RelativeLayout or FrameLayout container, or to a FrameLayout
 * found from the given container, and removes it when dismissed. Adding and removing are posted to
 * the container, so they run after the current call returns. While shown, the view consumes key
 * events and closes on back only when the current holder allows it.
 */
package com.pelriria.base.widget.freshguide.container

import android.content.Context
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.pelriria.base.utils.ViewUtils
import com.pelriria.base.widget.freshguide.Flag

class MaskFreshGuideView(
    context: Context?, container: ViewGroup?, flag: Flag?,
    guideKey: String?
) :
    AbsFreshGuideView(context, flag, guideKey!!) {
    private var mContainer: ViewGroup? = null

    init {
        initSub(container)
    }

    private fun initSub(container: ViewGroup?) {
        if (container != null) {
            if (container is RelativeLayout || container is FrameLayout) {
                mContainer = container
            } else {
                // Other container types are searched with ViewUtils.findFrameLayout; if nothing is
                // found, the overlay is never attached.
                val tempContainer = ViewUtils.findFrameLayout(container, 10)
                if (tempContainer != null) {
                    mContainer = tempContainer
                }
            }
            if (mContainer != null) {
                mContainer!!.post {
                    mContainer!!.addView(this)
                    // Raised above existing siblings so the mask covers them.
                    mContainer!!.bringChildToFront(this)
                }
            }
        }
    }

    /**
     * Returns true for every key, so no key event passes on from here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (this.currentHolder != null) {
                    if (this.currentHolder!!.isDismissAllWhenKeyBack) {
                        this.dismissAll()
                    }
                }
                return true
            }
        }
        return true
    }

    /**
     * Removal is posted, and the custom guide view is dismissed as well; super then records the
     * key.
     */
    override fun dismissAll() {
        if (mContainer != null) {
            try {
                mContainer!!.post { mContainer!!.removeView(this) }
            } catch (e: Exception) {
            }

            val cc = this.getCustomGuideView()
            if (cc != null) {
                cc.dismissAll()
            }
        }
        super.dismissAll()
    }

    override fun ensureCustomGuideView() {
        val cc = this.getCustomGuideView()
        if (cc != null && !cc.isAdded()) {
            cc.addToParentView(mContainer)
        }
    }

    override fun isShown(): Boolean {
        return super.isShown()
    }

    /**
     * Showing means this view is a direct child of the container, checked by identity.
     */
    override fun isShowing(): Boolean {
        if (mContainer != null) {
            for (i in 0..<mContainer!!.getChildCount()) {
                if (mContainer!!.getChildAt(i) === this) {
                    return true
                }
            }
        }
        return false
    }
}
