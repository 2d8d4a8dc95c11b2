/*
 * Builds a bottom-anchored option picker dialog from the pickerview library, with settings
 * gathered up front through chained setters. Each setter only records a value in a field and
 * returns the same instance. show() then runs initView, which feeds those fields into an
 * OptionsPickerBuilder, loads the item lists in linked or independent mode, sizes the dialog
 * window and displays it. The picker is created only inside show(), so setSelectOption, dismiss
 * and returnData reach a live picker only after show() and are guarded by isInitialized before
 * then.
 */
package com.pelriria.basics.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.hjq.base.R

/**
 * 单文件封装的选项选取框
 */
class OptionPickerDialog {
    /**
     * Assigned only in initView, so each show() replaces it with a newly built picker.
     */
    private lateinit var picker: OptionsPickerView<Any>
    private var mLayoutRes: Int = R.layout.basics_dialog_picke_option
    /**
     * Stays null unless a custom binder is passed to setLayoutRes, in which case it replaces the
     * built-in cancel, confirm and title binding entirely.
     */
    private var listener: CustomListener? = null
    private var mContext: Context? = null

    private var dividerLineColor: Int = Color.parseColor("#FFF5F5F5");
    private var textColorCenter: Int = Color.parseColor("#FF333335");
    private var textColorOut: Int = Color.parseColor("#FF96969B");

    private var mTitle: String = ""

    private var mTitleColor: Int = Color.parseColor("#FF656566");

    /**
     * The second and third lists are held as ArrayList<Any>? in both modes and are cast back to
     * nested list types in initView when isLink is true.
     */
    private var mOptions1Items: List<Any> = ArrayList<Any>()
    private var mOptions2Items: ArrayList<Any>? = null
    private var mOptions3Items: ArrayList<Any>? = null
    private var mSelectOption1: Int = 0
    private var mSelectOption2: Int = 0
    private var mSelectOption3: Int = 0

    /**
     * Set by whichever of setPickers or setNoLinkPickers ran last, and read by initView to choose
     * setPicker or setNPicker.
     */
    private var isLink: Boolean = true

    /**
     * No-op defaults, so the builder always receives a listener even when none has been set.
     */
    private var mSelectListener: OnOptionsSelectListener = OnOptionsSelectListener { _, _, _, _ -> }
    private var mOptionChangeListener: OnOptionsSelectChangeListener = OnOptionsSelectChangeListener { _, _, _ -> }

    companion object {
        /**
         * The only place mContext is set, because setContext is private.
         */
        fun init(context: Context): OptionPickerDialog {
            return OptionPickerDialog().apply {
                this.setContext(context)
            }
        }
    }

    private fun setContext(context: Context) {
        this.mContext = context;
    }

    /**
     * Reads every field at call time, so setter calls made after show() reach the visible picker
     * only through setSelectOption.
     */
    private fun initView() {
        val builder: OptionsPickerBuilder = OptionsPickerBuilder(mContext, mSelectListener)
        // With the default binder, the layout must contain btn_cancel, btn_confirm and
        // tv_dialog_title, because the lookups are assigned to non-null TextView values.
        builder.setLayoutRes(mLayoutRes, listener ?: CustomListener { view ->
            val btnCancel: TextView = view.findViewById(R.id.btn_cancel)
            btnCancel.setOnClickListener { picker.dismiss() }
            val btnConfirm: TextView = view.findViewById(R.id.btn_confirm)
            // returnData runs before dismiss so mSelectListener receives the current indexes while
            // the picker still holds them.
            btnConfirm.setOnClickListener { picker.returnData(); picker.dismiss() }
            val tvTitle = view.findViewById<TextView>(R.id.tv_dialog_title)
            tvTitle.text = mTitle
            tvTitle.setTextColor(mTitleColor)
            // An empty title removes the title view from the layout instead of showing a blank
            // line.
            tvTitle.visibility = if (mTitle.isNotEmpty()) View.VISIBLE else View.GONE
        })
            .setOptionsSelectChangeListener(mOptionChangeListener)
            .setContentTextSize(24)
            .setLineSpacingMultiplier(2.1f)
            .setTextColorCenter(textColorCenter)
            .setTextColorOut(textColorOut)
            .isCenterLabel(false)
            .setDividerColor(dividerLineColor)
            .setTextXOffset(0, 0, 0)
            .setSelectOptions(mSelectOption1, mSelectOption2, mSelectOption3)
            .isDialog(true)
        this.picker = builder.build<Any>();
        // In linked mode the second list is indexed by the first column and the third by the first
        // two; setNPicker treats the three lists as independent columns.
        if (isLink) this.picker.setPicker(
            mOptions1Items,
            mOptions2Items as List<List<Any>>?,
            mOptions3Items as List<List<List<Any>>>?
        )
        else this.picker.setNPicker(mOptions1Items, mOptions2Items, mOptions3Items)
        // The window is sized before show() so the dialog first appears at full width along the
        // bottom.
        calSize(picker)
        picker.show()
    }

    private fun calSize(picker: OptionsPickerView<Any>) {
        // The dialog can be null outside dialog mode, and in that case the layout is left
        // unchanged.
        picker.dialog?.let {
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            picker.dialogContainerLayout.layoutParams = layoutParams
            it.window?.let { window ->
                val wa = window.attributes
                val dm = Point()
                val wm = mContext?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                // If no WindowManager is available, dm stays at (0, 0) and the window width below
                // is set to 0.
                wm?.defaultDisplay?.getSize(dm)
                wa.gravity = Gravity.BOTTOM
                wa.width = dm.x
                wa.windowAnimations = R.style.picker_view_slide_anim
                window.attributes = wa
            }
        }
    }

    fun setTitle(title: String): OptionPickerDialog {
        this.mTitle = title
        Log.e("setTitle", "mTitle:->" + mTitle)
        return this
    }

    fun setTitleColot(color: Int): OptionPickerDialog {
        this.mTitleColor = color
        return this
    }

    /**
     * Passing a null listener keeps any binder set earlier instead of clearing it.
     */
    fun setLayoutRes(mLayoutRes: Int, listener: CustomListener? = null): OptionPickerDialog {
        this.mLayoutRes = mLayoutRes
        listener?.let {
            this.listener = listener
        }
        return this
    }

    /**
     * A null argument leaves the previous or default listener in place, and
     * setOptionsChangetListener does the same.
     */
    fun setOptionsSelectListener(listener: OnOptionsSelectListener?): OptionPickerDialog {
        listener?.let {
            this.mSelectListener = listener
        }
        return this
    }

    fun setOptionsChangetListener(listener: OnOptionsSelectChangeListener?): OptionPickerDialog {
        listener?.let {
            this.mOptionChangeListener = listener
        }
        return this
    }

    fun setDividerLineColor(color: Int): OptionPickerDialog {
        this.dividerLineColor = color
        return this
    }

    fun setPickers(
        options1Items: ArrayList<out Any>,
        options2Items: ArrayList<out List<Any>>? = null,
        options3Items: ArrayList<out List<List<Any>>>? = null
    ): OptionPickerDialog {
        // The unchecked casts succeed at run time because of generic erasure, so a wrongly nested
        // element type shows up only when the picker reads the lists.
        this.mOptions1Items = options1Items
        this.mOptions2Items = options2Items as ArrayList<Any>?
        this.mOptions3Items = options3Items as ArrayList<Any>?
        isLink = true;
        return this
    }

    fun setNoLinkPickers(
        options1Items: ArrayList<out Any>,
        options2Items: ArrayList<out Any>? = null,
        options3Items: ArrayList<out Any>? = null
    ): OptionPickerDialog {
        this.mOptions1Items = options1Items
        this.mOptions2Items = options2Items as ArrayList<Any>?
        this.mOptions3Items = options3Items as ArrayList<Any>?
        isLink = false;
        return this
    }

    /**
     * Stores the indexes for the next build and also moves the current picker if one already
     * exists. For example, setSelectOption(2) selects (2, 0, 0).
     */
    fun setSelectOption(index1: Int, index2: Int = 0, index3: Int = 0): OptionPickerDialog {
        mSelectOption1 = index1
        mSelectOption2 = index2
        mSelectOption3 = index3
        if (::picker.isInitialized) picker.setSelectOptions(index1, index2, index3)
        return this
    }

    fun show(): OptionPickerDialog {
        this.initView()
        return this
    }

    /**
     * Does nothing before the first show(), and so does returnData.
     */
    fun dismiss() {
        if (::picker.isInitialized) this.picker.dismiss()
    }

    fun returnData() {
        if (::picker.isInitialized) this.picker.returnData()
    }
}
