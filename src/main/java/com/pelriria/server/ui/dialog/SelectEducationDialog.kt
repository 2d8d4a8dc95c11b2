/*
 * Offers a wheel-style picker over getEducationList() in a bottom dialog and reports the picked
 * name to SelectEducationListener. setDialogFragmentManager stores the preselected name, and
 * convertView turns it into a start position. If the name is not in the list, index 4 is used
 * instead, clamped to the adapter's range. On confirm, the PickerLayoutManager's pickedPosition is
 * mapped back to a name; an out-of-range position sends an empty string.
 */
package com.pelriria.server.ui.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder
import com.pelriria.http.bean.getEducationList
import com.pelriria.server.R
import com.pelriria.server.manager.PickerLayoutManager
import com.pelriria.server.ui.adapter.PickerAdapter

/**
 * The list is fetched with getEducationList() each time it is needed, so the adapter, the start
 * index and the confirm lookup all assume that call returns the same order.
 */
class SelectEducationDialog: BaseLDialog<SelectEducationDialog>() {

    private lateinit var rvSelectEducation: RecyclerView
    private lateinit var mSelectEducationAdapter: PickerAdapter
    private lateinit var mSelectEducationManager: PickerLayoutManager

    /**
     * Holds the name to preselect on open, and is overwritten with the confirmed name when confirm
     * is tapped.
     */
    private var mSelectedEducationName = ""

    private var mSelectEducationListener: SelectEducationListener? = null

    override fun layoutRes(): Int {
        return R.layout.dialog_select_education
    }

    override fun layoutView(): View? {
        return null
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {

                rvSelectEducation = holder.getView(R.id.rv_education)
                mSelectEducationAdapter = PickerAdapter(context)
                // 初始化【学历】数据模型。

                mSelectEducationAdapter.setData(getEducationList())

                // Shows at most five rows at a time, with the selected row drawn in a separate
                // colour from the others.
                mSelectEducationManager = PickerLayoutManager.Builder(context).setMaxItem(5)
                    .setDefaultColor(Color.parseColor("#80000000")).setSelectedColor(Color.parseColor("#0AC86F"))
                    .build()

                rvSelectEducation.layoutManager = mSelectEducationManager
                rvSelectEducation.adapter = mSelectEducationAdapter
                // indexOf returns -1 for an unknown or empty name, and that case falls back to
                // index 4.
                var defaultPosition = getEducationList().indexOf(mSelectedEducationName)
                if (defaultPosition == -1) {
                    defaultPosition = 4
                }
                scrollToSpecifiedPosition(defaultPosition)

                holder.getView<ImageView>(R.id.iv_cancel).setOnClickListener {
                    dialog.dismiss()
                }
                holder.getView<TextView>(R.id.tv_confirm).setOnClickListener {
                    // Cleared first, so a pickedPosition outside the list reaches the listener as
                    // "" instead of keeping the previous name.
                    mSelectedEducationName = ""
                    // Bounds check before indexing, so a negative or too-large pickedPosition
                    // cannot throw.
                    if (mSelectEducationManager.pickedPosition >= 0 && mSelectEducationManager.pickedPosition < getEducationList().size) {
                        mSelectedEducationName = getEducationList()[mSelectEducationManager.pickedPosition]
                    }
                    mSelectEducationListener?.onEducationSelected(mSelectedEducationName)
                    dialog.dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Clamps into 0..count-1 before scrolling. For example, with six items -3 becomes 0 and 10
     * becomes 5.
     */
    fun scrollToSpecifiedPosition(position: Int) {
        var position = position
        if (position < 0) {
            position = 0
        } else {
            if (position > mSelectEducationAdapter.count - 1) {
                position = mSelectEducationAdapter.count - 1
            }
        }
        rvSelectEducation.scrollToPosition(position) // 滚动到指定位置
    }

    /**
     * The name passed here only decides the starting row. Outside taps and all cancelling are
     * disabled, so the cancel icon and the confirm button are the only ways to close the dialog.
     */
    fun setDialogFragmentManager(fragmentManager: FragmentManager, selectedEducationName: String, selectEducationListener: SelectEducationListener): SelectEducationDialog {
        this.setFragmentManager(fragmentManager)
        this.setWidthScale(1f)
        this.setCancelableOutside(false)
        this.setCancelableAll(false)
        this.setGravity(Gravity.BOTTOM)
        this.setBackgroundDrawableRes(0)
        this.setAnimStyle(R.style.BottomDialogAnimStyle)
        this.setFullScreenOrNot(false)

        mSelectedEducationName = selectedEducationName
        mSelectEducationListener = selectEducationListener
        return this
    }

    interface SelectEducationListener {
        // 返回选择的学历。
        fun onEducationSelected(educationName: String)
    }

}
