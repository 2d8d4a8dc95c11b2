/*
 * A single shared helper that decides, for each guide key, whether a first-use guide should appear
 * and which container will show it. It then forwards show, update, next and dismiss calls to that
 * container. install resets the flag and checks whether the key has already been guided. If not,
 * it builds either a popup-window view or a mask view over a ViewGroup. The single-params and
 * single-holder overloads of show and update each wrap their input and end in the list-based
 * change. Because the singleton keeps only one mCurrentGuideView, install must run before show,
 * and each successful install replaces the previous view.
 */
package com.pelriria.base.widget.freshguide

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.pelriria.base.utils.MKUtil
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.widget.freshguide.communication.FreshGuideParams
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolder
import com.pelriria.base.widget.freshguide.container.AbsFreshGuideView
import com.pelriria.base.widget.freshguide.container.MaskFreshGuideView
import com.pelriria.base.widget.freshguide.container.PopupWindowFreshGuideView

/**
 * 功能描述: 版本二 这个类是 FreshGuide 的核心类, 负责 "FreshGuide" 的整体控制和调动。
 * "FreshGuideParams" 对应一个控件的参数, 由 "FreshGuideParamsHolder" 组合后交给 AbsFreshGuideView 显示。
 */
class FreshGuideHelperV2 private constructor() {
    companion object {
        /**
         * 负责初始化的函数
         *
         * @param context
         * @param flagContainer
         * @param guideKey
         * @return
         */
        fun install(context: Context, flagContainer: Int, guideKey: String): FreshGuideHelperV2? {
            // There is no ViewGroup here, so a view can only be created when flagContainer
            // contains flag 1, which gives a popup with a null anchor. Otherwise, for an unguided
            // key, the call returns null.
            return instance.install(context, null, null, 0, flagContainer, guideKey)
        }

        /**
         * 负责初始化的函数
         *
         * @param context
         * @param container     用来挂载FreshGuide的视图组
         * @param guideKey      要传入一个tag，标志 这个 FreshGuide 的唯一标识
         * @return
         */
        fun install(context: Context, container: ViewGroup?, guideKey: String): FreshGuideHelperV2? {
            // The same ViewGroup serves as both the mask container and the popup anchor. With flag
            // 0 this always means mask mode. A null container with an unguided key returns null.
            return instance.install(context, container, container, 0, 0, guideKey)
        }

        /**
         * 负责初始化的函数
         *
         * @param container popupWindow模式下需要的父控件;
         * @param guideKey         要传入一个tag，标志 这个 FreshGuide 的唯一标识
         * @return
         */
        fun install(
            context: Context,
            container: View?,
            popupWindowYOffset: Int,
            flagContainer: Int,
            guideKey: String
        ): FreshGuideHelperV2? {
            // The view is passed only as the popup anchor, and the mask container is null. So an
            // unguided key without flag 1 in flagContainer makes this return null.
            return instance.install(context, null, container, popupWindowYOffset, flagContainer, guideKey)
        }

        /**
         * 获得单例
         */
        @get:JvmName("instance")
        val instance = FreshGuideHelperV2()

        /**
         * 同 instance（引导页面以这种形式取单例）
         */
        fun getInstance(): FreshGuideHelperV2 = instance
    }

    /**
     * 当前展示的AbsFreshGuideView
     */
    @JvmField
    var mCurrentGuideView: AbsFreshGuideView? = null

    /**
     * 当前的标志位
     */
    private var mFlag: Flag? = Flag(0)

    private fun install(
        context: Context,
        container: ViewGroup?,
        popupWindowContainer: View?,
        yOffset: Int,
        flagContainer: Int,
        guideKey: String
    ): FreshGuideHelperV2? {
        // A new Flag is created on every install so that bits from an earlier install do not carry
        // over.
        mFlag = Flag(0)
        mFlag!!.addFlag(flagContainer)
        // 16: 已经引导过; 1: popupWindow 容器
        if (isGuided(guideKey)) {
            // For a guided key the helper still returns this, but with no current view, so any
            // later show or update calls do nothing.
            mFlag!!.addFlag(16)
            mCurrentGuideView = null
        } else {
            // Examples: flagContainer 1 builds a popup view; flagContainer 0 with a non-null
            // container builds a mask view; flagContainer 0 with a null container returns null
            // without creating a view.
            if (mFlag!!.hasFlag(1) || container != null)
                mCurrentGuideView =
                    if (mFlag!!.hasFlag(1)) PopupWindowFreshGuideView(
                        context,
                        popupWindowContainer,
                        yOffset,
                        mFlag,
                        guideKey
                    ) else MaskFreshGuideView(context, container, mFlag, guideKey)
            else
                return null
        }
        return this
    }

    /**
     * 判断guide是否被引导过
     *
     * @param guideKey
     * @return
     */
    fun isGuided(guideKey: String?): Boolean {
        // An empty key counts as already guided, so no guide is ever built for it. Otherwise the
        // stored boolean for the key decides.
        return if (StringUtils.isEmpty(guideKey))
            true
        else
            MKUtil.getInstance().getBoolean(guideKey)
    }

    /**
     * 显示guide视图
     *
     * @param params---数据对象
     */
    fun show(params: FreshGuideParams?) {
        change(params, false)
    }

    /**
     * 覆盖guide视图
     *
     * @param params
     */
    fun update(params: FreshGuideParams?) {
        change(params, true)
    }

    /**
     * 改变guide视图
     *
     * @param params---数据对象
     */
    private fun change(params: FreshGuideParams?, isUpdate: Boolean) {
        // A null params value is ignored. Otherwise it becomes a one-entry holder, which then
        // follows the holder path.
        if (params != null) {
            val holder = FreshGuideParamsHolder()
            holder.appendGuide(params)
            if (isUpdate) {
                update(holder)
            } else {
                show(holder)
            }
        }
    }

    /**
     * 显示guide视图
     *
     * @param holder---数据对象
     */
    fun show(holder: FreshGuideParamsHolder?) {
        change(holder, false)
    }

    /**
     * 覆盖guide视图
     *
     * @param holder---数据对象
     */
    fun update(holder: FreshGuideParamsHolder?) {
        change(holder, true)
    }

    /**
     * 改变guide视图
     *
     * @param holder---数据对象
     */
    private fun change(holder: FreshGuideParamsHolder?, isUpdate: Boolean) {
        if (holder != null) {
            val list = ArrayList<FreshGuideParamsHolder>()
            list.add(holder)
            // A single holder is shown with needShowAllGuide set to false.
            if (isUpdate) update(list) else show(list, false)
        }
    }

    /**
     * 显示guide视图, 可以显示多个guide视图
     *
     * @param listHolder---数据对象, 数组中的FreshGuideParamsHolder对应一个AbsFreshGuideView; 如果只想显示一个AbsFreshGuideView,也传数组
     * @param needShowAllGuide           如果多个视图中有一个已经被引导过了,是否还显示其他的视图
     */
    fun show(listHolder: List<FreshGuideParamsHolder>, needShowAllGuide: Boolean) {
        change(listHolder, false, needShowAllGuide)
    }

    /**
     * 覆盖guide视图, 可以覆盖多个guide视图
     *
     * @param listHolder---数据对象, 数组中的FreshGuideParamsHolder对应一个AbsFreshGuideView; 如果只想覆盖一个AbsFreshGuideView,也传数组
     */
    fun update(listHolder: List<FreshGuideParamsHolder>) {
        change(listHolder, true, false)
    }

    /**
     * 如果有特殊原因,AbsFreshGuideView的控件位置会变, 需要再次传入数据之后, 调用这个方法
     *
     * @param listHolder---数据对象, 数组中的FreshGuideParamsHolder对应一个AbsFreshGuideView; 如果只想覆盖一个AbsFreshGuideView,也传数组
     * @param isUpdate                   是否要覆盖之前的guideView
     * @param needShowAllGuide           如果多个视图中有一个已经被显示过了,是否还显示其他的视图
     */
    private fun change(
        listHolder: List<FreshGuideParamsHolder>,
        isUpdate: Boolean,
        needShowAllGuide: Boolean
    ) {
        // Calls are forwarded only when install created a view. After a guided or failed install,
        // show and update are silently ignored.
        if (mCurrentGuideView != null) {
            if (isUpdate)
                mCurrentGuideView!!.update(listHolder)
            else
                mCurrentGuideView!!.show(listHolder, needShowAllGuide)
        } else if (mFlag != null && mFlag!!.hasFlag(16)) {
            // 只被初始化一次，不管贴呗
        }
    }

    /**
     * Asks the current view to refresh without new data, and does nothing if there is no view.
     */
    fun update() {
        if (mCurrentGuideView != null) mCurrentGuideView!!.update()
    }

    /**
     * Requires a current view, so call it only after an install that created one. The same holds
     * for dismissCurrent.
     */
    fun dismiss() {
        mCurrentGuideView!!.dismissAll()
    }

    /**
     * 自己移除自己的视图
     */
    fun dismissCurrent() {
        mCurrentGuideView!!.dismissSelf()
    }

    /**
     * True only when the current view is a popup or mask view that reports it is showing. A null
     * view gives false.
     */
    val isShowing: Boolean
        get() {
            if (mCurrentGuideView is PopupWindowFreshGuideView) {
                val view = mCurrentGuideView as PopupWindowFreshGuideView
                if (view.isShowing()) return true
            }
            if (mCurrentGuideView is MaskFreshGuideView) {
                val view = mCurrentGuideView as MaskFreshGuideView
                if (view.isShowing()) return true
            }
            return false
        }

    /**
     * Moves the current view on to its next guide step, if a view exists.
     */
    fun goNext() {
        if (mCurrentGuideView != null) mCurrentGuideView!!.goNext()
    }
}
