/*
 * Wraps a caller-supplied view as one guide step. It attaches the view to a parent, dismisses it
 * on a touch or swipe chosen by DisMissStyle, then tells FreshGuideHelperV2 to advance or to end.
 * On API 27 and below, the view is added straight into the parent. On newer versions, it is shown
 * inside a CustomGuideViewPW dialog fragment when the activity is a FragmentActivity. mIsAdded
 * blocks attaching twice and is cleared when a step with a following step dismisses itself. An
 * optional ITouchListener can veto self-dismissal.
 */
package com.pelriria.base.widget.freshguide.customguide

import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.ViewUtils
import com.pelriria.base.widget.freshguide.FreshGuideHelperV2

class CustomGuideView(val view: View?, private val mHasNextStep: Boolean, dismissStyle: DisMissStyle?) :
    ICustomGuideView, View.OnTouchListener {

    enum class DisMissStyle {
        SCROLL_UP_DISMISS, SCROLL_DOWN_DISMISS, CLICK_DISMISS
    }

    interface ITouchListener {
        /**
         * Callback method triggered when a touch event would dismiss the guide view
         *
         * @param v The view on which the touch event occurred
         * @param event The MotionEvent containing details about the touch event
         * @param disMissStyle The dismiss style used for handling the touch event
         * @return true if the callback handled the event, in which case the guide view is not dismissed;
         *         false to let the guide view dismiss itself
         */
        fun onTouchCallback(v: View, event: MotionEvent, disMissStyle: DisMissStyle?): Boolean
    }

    private var mCallback: ITouchListener? = null

    fun setTouchCallback(callback: ITouchListener?) {
        mCallback = callback
    }

    /**
     * The init block overwrites this with the constructor value. When that value is null, no touch
     * listener is installed, so touches never dismiss the view.
     */
    private var mDismissStyle: DisMissStyle? = DisMissStyle.CLICK_DISMISS
    /**
     * Holds the ACTION_DOWN position for swipe detection. Only the Y value is compared on
     * ACTION_UP.
     */
    private var mLastX = 0f
    private var mLastY = 0f
    private var mIsAdded = false
    private var mCustomGuideViewPW: CustomGuideViewPW? = null
    /**
     * Remembers the view's original bottom padding, so re-adding it does not stack the bar height
     * twice. For example, with padding 20 and a 48-pixel bar, the first add gives 68, and a later
     * add still gives 20 + 48 = 68 rather than 116.
     */
    private var mBottomPaddingBase: Int? = null

    init {
        mDismissStyle = dismissStyle
        if (dismissStyle != null) {
            view!!.setOnTouchListener(this)
        }
    }

    /**
     * CLICK_DISMISS acts on ACTION_DOWN right away. The swipe styles compare the Y position on up
     * with the Y position on down: a down at 500 and an up at 300 counts as scrolling up. Every
     * event returns true, so the view consumes even touches that do not dismiss it.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (mDismissStyle == DisMissStyle.CLICK_DISMISS) {
                    // The step dismisses itself unless a callback exists and returns true.
                    if (mCallback?.onTouchCallback(v, event, mDismissStyle) != true) dissmissSelf()
                    return true
                }
                mLastY = event.y
                mLastX = event.x
            }
            MotionEvent.ACTION_UP -> {
                if (mDismissStyle == DisMissStyle.SCROLL_UP_DISMISS
                    && event.y < mLastY) {
                    if (mCallback?.onTouchCallback(v, event, mDismissStyle) != true) dissmissSelf()
                    return true
                } else if (mDismissStyle == DisMissStyle.SCROLL_DOWN_DISMISS
                    && event.y > mLastY) {
                    if (mCallback?.onTouchCallback(v, event, mDismissStyle) != true) dissmissSelf()
                    return true
                }
            }
        }
        return true
    }

    override fun addToParentView(parent: ViewGroup?) {
        if (parent != null && !mIsAdded){
            val activity = ViewUtils.findActivity(view)
            // API 27 and below put the view directly in the parent, padded above the navigation
            // bar when one is shown. Newer versions use a dialog fragment instead.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                // 适配有导航栏的系统
                if (activity != null && DisplayUtil.isBottomBarShow(activity)) {
                    val bottomBarHeight = DisplayUtil.getBottomBarHeight(activity)
                    val basePadding = mBottomPaddingBase ?: view!!.paddingBottom
                    mBottomPaddingBase = basePadding
                    view!!.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, basePadding + bottomBarHeight)
                }
                // The add is posted so it happens outside the current call. bringChildToFront
                // keeps the guide above the parent's other children.
                parent.post {
                    parent.addView(view)
                    parent.bringChildToFront(view)
                }
            } else {
                if ((activity != null) && (activity is FragmentActivity)) {
                    val fragment = CustomGuideViewPW()
                    mCustomGuideViewPW = fragment
                    // Because the fragment is not cancelable, only dismissPWIfNeeded closes it.
                    fragment.isCancelable = false
                    fragment.setCustomGuideView(this)
                    val fragmentManager = activity.supportFragmentManager
                    fragment.show(fragmentManager, fragment.javaClass.name)
                }
            }
            mIsAdded = true
        }
    }

    /**
     * Dismisses the fragment only while it is showing, then drops the reference so that repeated
     * calls do nothing.
     */
    private fun dismissPWIfNeeded() {
        if (mCustomGuideViewPW != null && mCustomGuideViewPW!!.isShowing()) {
            mCustomGuideViewPW!!.dismiss()
            mCustomGuideViewPW = null
        }
    }

    /**
     * With a next step, the view is removed and mIsAdded is reset so the helper can attach it
     * again, then the helper updates. On the last step, the helper dismisses the whole guide
     * instead.
     */
    override fun dissmissSelf() {
        if (mHasNextStep) {
            if (view != null) {
                if (view.parent != null) {
                    // The parent is checked again inside the post because the view may already
                    // have been removed before the task runs.
                    view.post {
                        if (view.parent != null) {
                            (view.parent as ViewGroup).removeView(view)
                        }
                    }
                }
                dismissPWIfNeeded()
                mIsAdded = false
            }
            FreshGuideHelperV2.instance.update()
        } else{
            FreshGuideHelperV2.instance.dismiss()
        }
    }

    /**
     * Tears down this step's view and dialog only. It leaves mIsAdded and FreshGuideHelperV2
     * untouched.
     */
    override fun dismissAll() {
        if (view != null && view.parent != null) {
            view.post {
                if (view.parent != null) {
                    (view.parent as ViewGroup).removeView(view)
                }
            }
        }
        dismissPWIfNeeded()
    }

    override fun isAdded(): Boolean {
        return mIsAdded
    }
}
