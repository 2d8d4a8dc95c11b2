/*
 * Bottom dialog listing text rows in a RecyclerView, with an optional cancel row and divider
 * beneath. It is made through init, which attaches the fragment manager, and is laid out full
 * width at the bottom with the bottom animation style. Most setters only store values in fields.
 * convertView reads those fields when the dialog's view is built, so they must be set before then.
 */
package com.pelriria.basics.ui.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.base.R
import com.pelriria.basics.ui.dialog.adapter.BottomTextListAdapter
import com.pelriria.basics.ui.dialog.listener.OnItemClickListener

/**
 *    desc   : 底部弹出列表弹窗
 */
class BottomTextListDialog : BaseLDialog<BottomTextListDialog>() {

    /**
     * The cancel row and its divider stay hidden unless showCancelView(true) is called.
     */
    private var showCancel: Boolean = false


    private var onItemClickListener: OnItemClickListener? = null
    private var onCancelClickListener: CancelClickListener? = null
    /**
     * Passed unchanged to the adapter after the uniform item color; stays null if never set.
     */
    private var colorMap: HashMap<Int, Int>? = null

    /**
     * A width scale of 1 with keep-width gives a full-width sheet anchored to the bottom.
     */
    init {
        setWidthScale(1f)
        setKeepWidthScale(true)
        setGravity(Gravity.BOTTOM)
        //设置进入退出动画
        setAnimStyle(R.style.LDialogBottomAnimation)
        setBackgroundDrawableRes(R.drawable.basics_bg_bottom_white)
    }

    private var cancelTypeface: Typeface = Typeface.DEFAULT

    fun setBackgroundRes(@DrawableRes res: Int) {
        // Resource ids of zero or below fall back to the default. For example, 0 gives
        // basics_bg_bottom_white. This setter returns nothing, so it cannot be chained.
        val background = if (res <= 0) R.drawable.basics_bg_bottom_white else res
        setBackgroundDrawableRes(background)
    }

    companion object {
        /**
         * Factory that attaches the fragment manager up front; use it instead of the bare
         * constructor.
         */
        fun init(fragmentManager: FragmentManager): BottomTextListDialog {
            val dialog = BottomTextListDialog()
            dialog.setFragmentManager(fragmentManager)
            return dialog
        }
    }

    override fun layoutView(): View? {
        return null
    }

    fun showCancelView(isShowCancel: Boolean): BottomTextListDialog {
        showCancel = isShowCancel
        return this
    }

    override fun layoutRes(): Int {
        return R.layout.basics_dialog_bottom_text
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Owned copy of the rows. setTextList clears it and then adds, so a repeat call replaces the
     * rows instead of appending.
     */
    private val textList = ArrayList<String>()
    fun setItemTextColorMap(colorMap: HashMap<Int, Int>): BottomTextListDialog {
        this.colorMap = colorMap
        return this
    }

    /**
     * size is in sp, since it is applied with COMPLEX_UNIT_SP below. typeface defaults to
     * Typeface.DEFAULT when omitted.
     */
    fun setCancelTextStyle(@ColorInt color: Int, size: Float, typeface: Typeface = Typeface.DEFAULT): BottomTextListDialog {
        this.cancelTextColor = color
        this.cancelTextSize = size
        cancelTypeface = typeface
        return this
    }
    @ColorInt
    private var itemTextColor = Color.parseColor("#333333")

    @ColorInt
    private var cancelTextColor = Color.parseColor("#656567")
    private var itemTextSize = 16f
    private var cancelTextSize = 18f

    fun setTextList(textList: List<String>): BottomTextListDialog {
        this.textList.apply {
            clear()
            addAll(textList)
        }
        return this
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener): BottomTextListDialog {
        this.onItemClickListener = onItemClickListener
        return this
    }

    fun setOnCancelClickListener(clickListener: CancelClickListener): BottomTextListDialog {
        onCancelClickListener = clickListener
        return this
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            /**
             * Every style and listener field is read here, at view-build time, to configure the
             * adapter and the cancel row.
             */
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                holder.getView<RecyclerView>(R.id.item_recyclerView).apply {
                    layoutManager = LinearLayoutManager(mContext)
                    adapter = BottomTextListAdapter(textList).apply {
                        setOnItemClickListener(this@BottomTextListDialog.onItemClickListener)
                        // The uniform color is applied first and the color map second. How the map
                        // combines with it is up to the adapter.
                        setTextColor(itemTextColor)
                        setTextColor(colorMap)
                        setTextSize(itemTextSize)
                    }
                }
                // The divider and the cancel text share the same showCancel flag, so they always
                // appear or hide together.
                holder.getView<View>(R.id.cancel_divide).visibility = if (showCancel) View.VISIBLE else View.GONE
                holder.getView<TextView>(R.id.tv_cancel).apply {
                    visibility = if (showCancel) View.VISIBLE else View.GONE
                    setTextColor(cancelTextColor)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, cancelTextSize)
                    typeface = cancelTypeface
                    // The dialog is dismissed before the cancel listener runs. The listener is
                    // optional, and a null one makes cancel only close the dialog.
                    setOnClickListener {
                        dismiss()
                        onCancelClickListener?.onClick()
                    }
                }
            }
        }
    }

    interface CancelClickListener {
        fun onClick()
    }

    /**
     * A null argument keeps the current value. For example, setItemTextStyle(size = 14f) keeps the
     * #333333 color. Returns nothing, so it cannot be chained.
     */
    fun setItemTextStyle(@ColorInt color: Int? = null,size:Float? =null){
        color?.let {
            this.itemTextColor = it
        }
        size?.let {
            this.itemTextSize = it
        }
    }
}
