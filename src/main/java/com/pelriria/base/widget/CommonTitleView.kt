/*
 * A title bar inflated from common_title_view that sets up a left icon, left text, centre title,
 * right icon and right text from XML attributes at construction. Each child is shown only when its
 * attribute supplies content and is otherwise marked gone, so leaving an attribute out removes
 * that slot. Text colours fall back to color_333333, and icons are used as given. After
 * construction the getters hand out the child views so callers can change them or attach
 * listeners. setLeftClickListener wires both left views to one listener.
 */
package com.pelriria.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.hjq.base.R
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.base.utils.StringUtils

class CommonTitleView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Bound once in init from the inflated layout; the getters below return these same instances.
     */
    private val ivLeftIconBtn: AppCompatImageView
    private val tvLeftTextBtn: AppCompatTextView
    private val tvCommonTitle: AppCompatTextView
    private val ivRightIconBtn: AppCompatImageView
    private val tvRightTextBtn: AppCompatTextView

    init {
        // attachToRoot is true, so the returned view is this layout itself and the ids are found
        // among its children.
        val view = LayoutInflater.from(context).inflate(R.layout.common_title_view, this, true)
        ivLeftIconBtn = view.findViewById(R.id.iv_title_bar_left_btn)
        tvLeftTextBtn = view.findViewById(R.id.tv_title_bar_left_btn)
        tvCommonTitle = view.findViewById(R.id.tv_common_title)
        ivRightIconBtn = view.findViewById(R.id.iv_title_bar_right_btn)
        tvRightTextBtn = view.findViewById(R.id.tv_title_bar_right_btn)
        // Every value must be read from this array before it is recycled at the end of init.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CommonTitleView)
        val titleString = typedArray.getString(R.styleable.CommonTitleView_common_title_text)
        val leftIconBtn = typedArray.getDrawable(R.styleable.CommonTitleView_common_title_left_icon)
        val leftTextBtn = typedArray.getString(R.styleable.CommonTitleView_common_title_left_text)
        val rightIconBtn = typedArray.getDrawable(R.styleable.CommonTitleView_common_title_right_icon)
        val rightTextBtn = typedArray.getString(R.styleable.CommonTitleView_common_title_right_text)
        // The fallback colour applies when the attribute is absent; all three text slots use the
        // same fallback.
        val leftTextColor =
            typedArray.getColor(R.styleable.CommonTitleView_common_title_leftTextColor, context.resources.getColor(R.color.color_333333))

        val titleTextColor =
            typedArray.getColor(R.styleable.CommonTitleView_common_title_titleColor, context.resources.getColor(R.color.color_333333))
        val rightTextColor =
            typedArray.getColor(R.styleable.CommonTitleView_common_title_rightTextColor, context.resources.getColor(R.color.color_333333))
        // When StringUtils.isEmpty reports the title empty, the centre view is hidden and its
        // colour is never applied.
        if (StringUtils.isEmpty(titleString)) {
            tvCommonTitle.gone()
        } else {
            tvCommonTitle.show()
            tvCommonTitle.text = titleString
            tvCommonTitle.setTextColor(titleTextColor)
        }

        // Icon slots are tested only for null, unlike the text slots.
        if (leftIconBtn == null) {
            ivLeftIconBtn.gone()
        } else {
            ivLeftIconBtn.show()
            ivLeftIconBtn.setImageDrawable(leftIconBtn)
        }

        if (StringUtils.isEmpty(leftTextBtn)) {
            tvLeftTextBtn.gone()
        } else {
            tvLeftTextBtn.show()
            tvLeftTextBtn.text = leftTextBtn
            tvLeftTextBtn.setTextColor(leftTextColor)
        }

        if (rightIconBtn == null) {
            ivRightIconBtn.gone()
        } else {
            ivRightIconBtn.show()
            ivRightIconBtn.setImageDrawable(rightIconBtn)
        }

        if (StringUtils.isEmpty(rightTextBtn)) {
            tvRightTextBtn.gone()
        } else {
            tvRightTextBtn.show()
            tvRightTextBtn.text = rightTextBtn
            tvRightTextBtn.setTextColor(rightTextColor)
        }
        typedArray.recycle()
    }

    /**
     * Returns the live child view, so changes made through it, such as visibility, override what
     * the attributes set.
     */
    fun getLeftIconBtnView(): AppCompatImageView {
        return ivLeftIconBtn
    }

    fun getLeftTextBtnView(): AppCompatTextView {
        return tvLeftTextBtn
    }

    fun getCommonTitleView(): AppCompatTextView {
        return tvCommonTitle
    }

    fun getRightIconBtnView(): AppCompatImageView {
        return ivRightIconBtn
    }

    fun getRightTextBtnView(): AppCompatTextView {
        return tvRightTextBtn
    }

    /**
     * 左侧图标和文字按钮的点击事件
     */
    fun setLeftClickListener(listener: View.OnClickListener) {
        // Both left views share the listener; a view hidden at construction still holds it and
        // responds once shown.
        ivLeftIconBtn.setOnClickListener(listener)
        tvLeftTextBtn.setOnClickListener(listener)
    }
}
