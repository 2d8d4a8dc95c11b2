/*
 * A builder-style DialogFragment base. Each setter stores a field and returns this, cast to the
 * subclass type T, so calls can chain. The stored values are applied later: the layout in
 * onCreateView, and background, size, gravity, dim and animation to the window in onStart.
 * onCreateView prefers layoutView over layoutRes, then runs initView and the subclass's
 * ViewHandlerListener on a ViewHolder over the new view. show either shows a hidden dialog that is
 * still added, or adds the fragment through the stored FragmentManager.
 */
package com.pelriria.basics.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * 弹窗基类：布局（layoutRes/layoutView）、位置、宽度比例、动画、背景和可取消方式在 show 之前设置，
 * 布局创建后交给 viewHandler 的 convertView 处理。
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseLDialog<T : BaseLDialog<T>?> : DialogFragment() {

    /**
     * Set in onAttach; because it is lateinit, reading it before the fragment is attached throws.
     */
    protected lateinit var mContext: Context
    @JvmField
    protected var fragmentManager: FragmentManager? = null
    @JvmField
    protected var gravity: Int = Gravity.CENTER
    /**
     * A value above 0 sizes the window to this fraction of a screen dimension; 0 or less leaves
     * the width to the content.
     */
    @JvmField
    protected var widthScale: Float = 0f
    private var keepWidthScale: Boolean = false
    @JvmField
    protected var animStyle: Int = 0
    @JvmField
    protected var backgroundDrawableRes: Int = 0
    @JvmField
    protected var cancelableOutside: Boolean = true
    private var fullScreen: Boolean = false
    private var dimAmount: Float = 0.5f
    private var dismissListener: OnDialogDismissListener? = null
    /**
     * Used as the fragment tag in show; it is the runtime subclass name, so two dialogs of the
     * same class share a tag.
     */
    private var baseTag: String = javaClass.simpleName

    @LayoutRes
    protected abstract fun layoutRes(): Int

    /**
     * 不为 null 时代替 layoutRes 作为布局
     */
    protected abstract fun layoutView(): View?

    protected abstract fun viewHandler(): ViewHandlerListener?

    /**
     * 布局创建后、convertView 之前调用
     */
    open fun initView(view: View) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the title area so the layout fills the dialog window.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutView() ?: inflater.inflate(layoutRes(), container, false)
        initView(view)
        viewHandler()?.convertView(ViewHolder.create(view), this)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Window setup runs on every start, so values changed through the setters take effect at
        // the next onStart.
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(cancelableOutside)
        val window = dialog.window ?: return
        if (backgroundDrawableRes == 0) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } else {
            window.setBackgroundDrawableResource(backgroundDrawableRes)
        }
        val params = window.attributes
        val metrics = resources.displayMetrics
        // fullScreen takes precedence over widthScale; with neither set, the window wraps its
        // content.
        when {
            fullScreen -> {
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
            }
            widthScale > 0f -> {
                // 横屏时按短边计算，除非要求保持比例
                val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                // For example, a 1080x2340 screen in landscape reports 2340x1080, so scale 0.73
                // gives 0.73*1080 = 788 px, the same width as in portrait; with keepWidthScale it
                // would be 0.73*2340.
                val base = if (landscape && !keepWidthScale) metrics.heightPixels else metrics.widthPixels
                params.width = (base * widthScale).toInt()
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            else -> {
                params.width = WindowManager.LayoutParams.WRAP_CONTENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        params.gravity = gravity
        params.dimAmount = dimAmount
        // A value of 0 leaves the window's existing animation in place.
        if (animStyle != 0) params.windowAnimations = animStyle
        window.attributes = params
    }

    fun setFragmentManager(fragmentManager: FragmentManager): T {
        this.fragmentManager = fragmentManager
        return this as T
    }

    fun setGravity(gravity: Int): T {
        this.gravity = gravity
        return this as T
    }

    /**
     * 宽度占屏幕宽度的比例（0-1）
     */
    fun setWidthScale(scale: Float): T {
        widthScale = scale
        return this as T
    }

    /**
     * 横屏时也按屏幕宽度计算宽度比例
     */
    fun setKeepWidthScale(keepWidthScale: Boolean): T {
        this.keepWidthScale = keepWidthScale
        return this as T
    }

    fun setAnimStyle(@StyleRes animStyle: Int): T {
        this.animStyle = animStyle
        return this as T
    }

    /**
     * 0 为透明背景
     */
    fun setBackgroundDrawableRes(@DrawableRes res: Int): T {
        backgroundDrawableRes = res
        return this as T
    }

    fun setCancelableOutside(cancelableOutside: Boolean): T {
        this.cancelableOutside = cancelableOutside
        return this as T
    }

    /**
     * false 时返回键和点击外部都不能关闭
     */
    fun setCancelableAll(cancelable: Boolean): T {
        // Passing true restores cancelling with the back key but leaves cancelableOutside as it
        // was.
        isCancelable = cancelable
        if (!cancelable) cancelableOutside = false
        return this as T
    }

    fun setFullScreenOrNot(fullScreen: Boolean): T {
        this.fullScreen = fullScreen
        return this as T
    }

    fun setDimAmount(dimAmount: Float): T {
        this.dimAmount = dimAmount
        return this as T
    }

    fun setDismissListener(dismissListener: OnDialogDismissListener?): T {
        this.dismissListener = dismissListener
        return this as T
    }

    /**
     * 已添加过（hide 之后）时重新显示，否则添加到 setFragmentManager 给的 FragmentManager
     */
    open fun show(): T {
        // A hidden dialog is still added, so this branch shows it again without another
        // transaction; if it is not added and no FragmentManager was set, nothing happens.
        if (isAdded) {
            dialog?.show()
        } else {
            fragmentManager?.let { show(it, baseTag) }
        }
        return this as T
    }

    /**
     * 隐藏但不关闭，show() 再次显示
     */
    fun hide() {
        dialog?.hide()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Forwards to the listener after the base handling, passing the same DialogInterface.
        dismissListener?.onDismiss(dialog)
    }
}
