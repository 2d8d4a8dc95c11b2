/*
 * A reusable title bar that inflates custom_top_title_bar and keeps references to its background
 * layout, left and right icons and texts, and centre title. When it is created from XML,
 * retrieveAttributes reads the CustomTopTitleBar styleable once to set colours, texts, images and
 * the starting visibility of each control, falling back to defaults. After that, public setters
 * change the same cached child views. The left icon and left text share one click listener,
 * imgRight and tvRight share another, and imgRight2 is wired separately.
 */
package com.pelriria.base.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.hjq.base.R
import com.pelriria.base.utils.DisplayUtil

/**
 *    desc   : 应用内使用的TitleBar
 *
 */
class DefaultTopTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inner layout coloured by setTitleBackColor; the bar's own background is changed separately
     * by isShowBottomLine.
     */
    var bgRll: RelativeLayout
    var imgLeft: ImageButton
    var imgRight: ImageButton
    var imgRight2: ImageButton
    var tvLeft: TextView
    var tvRight: TextView
    var tvCenter: TextView


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_top_title_bar, this, true)
        bgRll = view.findViewById(R.id.bg_rll)
        imgLeft = view.findViewById(R.id.img_left)
        imgRight = view.findViewById(R.id.img_right)
        imgRight2 = view.findViewById(R.id.img_right2)
        tvLeft = view.findViewById(R.id.tv_left)
        tvRight = view.findViewById(R.id.tv_right)
        tvCenter = view.findViewById(R.id.tv_title_center)
        // Only XML inflation passes attributes, so an instance created in code keeps whatever the
        // layout file defines.
        attrs?.let {
            retrieveAttributes(it)
        }
    }


    private fun retrieveAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTopTitleBar)
//        背景颜色
        val bgColor = typedArray.getColor(
            R.styleable.CustomTopTitleBar_ctb_back,
            Color.parseColor("#FFFFFF")
        )
        // Defaults to white when the attribute is absent.
        setTitleBackColor(bgColor)

        // 是否显示底部阴影线
        val showLine = typedArray.getBoolean(R.styleable.CustomTopTitleBar_ctb_show_line, false)
        // Because this sets the outer view's background while setTitleBackColor sets bgRll, the
        // two calls do not overwrite each other.
        isShowBottomLine(showLine)

//        设置中间标题
        val title = typedArray.getString(R.styleable.CustomTopTitleBar_ctb_title) ?: ""
        setCenterTitleText(title)

//        设置中间标题颜色
        val titleColor = typedArray.getColor(
            R.styleable.CustomTopTitleBar_ctb_title_color,
            Color.parseColor("#333333")
        )
        setCenterTitleTextColor(titleColor)


        //左侧图标
        val showLeftImg = typedArray.getBoolean(R.styleable.CustomTopTitleBar_ctb_show_img_left, true)
        // The left icon is visible by default, while every other optional control read below
        // defaults to hidden.
        imgLeft.visibility = if (showLeftImg) View.VISIBLE else View.GONE
//        是否显示左侧的文字
        val showLeftText = typedArray.getBoolean(R.styleable.CustomTopTitleBar_ctb_show_text_left, false)
        tvLeft.visibility = if (showLeftText) View.VISIBLE else View.GONE


//        设置左侧图标
        val leftImage = typedArray.getDrawable(R.styleable.CustomTopTitleBar_ctb_img_left)
        // When no drawable attribute is given, the image from the layout file stays in place.
        if (leftImage != null) {
            imgLeft.setImageDrawable(leftImage)
        }

        //左侧图标文字，如果不存在文字，使用默认文字
        val leftText: String? = typedArray.getString(R.styleable.CustomTopTitleBar_ctb_text_left)
        // A missing or blank value such as "  " falls back to the base_back string resource.
        if (leftText.isNullOrBlank()) {
            tvLeft.text = resources.getString(R.string.base_back)
        } else {
            tvLeft.text = leftText
        }


//        是否显示右侧图标
        val showRightImg = typedArray.getBoolean(R.styleable.CustomTopTitleBar_ctb_show_img_right, false)
        imgRight.visibility = if (showRightImg) View.VISIBLE else View.GONE
        val showRightImg2 = typedArray.getBoolean(R.styleable.CustomTopTitleBar_ctb_show_img_right2, false)
        imgRight2.visibility = if (showRightImg2) View.VISIBLE else View.GONE
//        设置右侧图标
        val rightImage = typedArray.getDrawable(R.styleable.CustomTopTitleBar_ctb_img_right)
        if (rightImage != null) {
            imgRight.setImageDrawable(rightImage)
        }

//        右侧按钮2
        val rightImage2 = typedArray.getDrawable(R.styleable.CustomTopTitleBar_ctb_img_right2)
        if (rightImage2 != null) {
            imgRight2.setImageDrawable(rightImage2)
        }

//        是否显示右侧文字
        val showRightText = typedArray.getBoolean(R.styleable.CustomTopTitleBar_ctb_show_text_right, false)
        tvRight.visibility = if (showRightText) View.VISIBLE else View.GONE

//        设置右侧按钮文字
        val rightText: String? = typedArray.getString(R.styleable.CustomTopTitleBar_ctb_text_right)
        if (rightText.isNullOrBlank()) {
            // The same fallback applies here, using base_complete.
            tvRight.text = resources.getString(R.string.base_complete)
        } else {
            tvRight.text = rightText
        }
//        设置右侧文字颜色
        val rightTextColor = typedArray.getColor(
            R.styleable.CustomTopTitleBar_ctb_text_right_color,
            Color.parseColor("#333333")
        )
        tvRight.setTextColor(rightTextColor)

        // Releases the TypedArray, so all attribute reads must happen before this line.
        typedArray.recycle()
    }


    /**
     * The icon and the text get the same listener, so tapping either one triggers the same action.
     */
    fun setLeftClickListener(onClickListener: OnClickListener) {
        imgLeft.setOnClickListener(onClickListener)
        tvLeft.setOnClickListener(onClickListener)
    }

    /**
     * 设置左侧图标显示，并设置图标
     */
    fun setLeftImg(leftImg: Drawable) {
        // This setter forces the icon visible, unlike setLeftText, which leaves visibility
        // unchanged.
        imgLeft.visibility = View.VISIBLE
        imgLeft.setImageDrawable(leftImg)
    }

    /**
     * 设置左侧文字
     */
    fun setLeftText(leftTitle: String) {
        tvLeft.text = leftTitle
    }


    /**
     * 设置左侧图标显示字体颜色
     */
    fun setLeftTextColor(@ColorInt color: Int) {
        tvLeft.setTextColor(color)
    }

    fun setLeftImgVisible(visible: Boolean) {
        imgLeft.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLeftTextVisible(visible: Boolean) {
        tvLeft.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 设置右侧点击
     */
    fun setRightClickListener(onClickListener: OnClickListener) {
        // imgRight2 is not included here; it needs setRight2ClickListener.
        imgRight.setOnClickListener(onClickListener)
        tvRight.setOnClickListener(onClickListener)
    }

    /**
     * 设置右侧第二个图标点击
     */
    fun setRight2ClickListener(onClickListener: OnClickListener) {
        imgRight2.setOnClickListener(onClickListener)
    }

    /**
     * 设置右侧图标
     */
    fun setRightImg(rightImg: Drawable) {
        imgRight.visibility = View.VISIBLE
        imgRight.setImageDrawable(rightImg)
    }

    /**
     * 设置右侧图标
     */
    fun setRightImg(@DrawableRes resId: Int) {
        imgRight.visibility = View.VISIBLE
        imgRight.setImageResource(resId)
    }

    /**
     * 设置右侧第二个图标
     */
    fun setRight2Img(rightImg: Drawable) {
        imgRight2.visibility = View.VISIBLE
        imgRight2.setImageDrawable(rightImg)
    }

    /**
     * 设置右侧第二个图标
     */
    fun setRight2Img(@DrawableRes resId: Int) {
        imgRight2.visibility = View.VISIBLE
        imgRight2.setImageResource(resId)
    }

    /**
     * 设置右侧文字并显示
     */
    fun setRightText(rightTitle: String) {
        tvRight.text = rightTitle
        // This makes the text visible, whereas setRightTextForLeftImg changes only the text and
        // leaves visibility as it is.
        setRightTextVisible(true)
    }


    fun setRightTextColor(@ColorInt color: Int) {
        tvRight.setTextColor(color)
    }


    /**
     * 设置右侧图标是否显示
     */
    fun setRightImgVisible(visible: Boolean) {
        imgRight.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 设置右侧第二个图标是否显示
     */
    fun setRight2ImgVisible(visible: Boolean) {
        imgRight2.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRightTextVisible(visible: Boolean) {
        tvRight.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 设置标题
     */
    fun setCenterTitleText(title: String) {
        tvCenter.text = title
    }

    /**
     * 设置title的字体颜色
     */
    fun setCenterTitleTextColor(@ColorInt color: Int) {
        tvCenter.setTextColor(color)
    }

    /**
     * The returned title is trimmed, so surrounding spaces set by setCenterTitleText are not
     * returned.
     */
    fun getCenterTitleText() = tvCenter.text.toString().trim()


    /**
     * 设置背景色
     */
    fun setTitleBackColor(@ColorInt color: Int) {
        bgRll.setBackgroundColor(color)
    }


    /**
     * 右侧文字图标的样式设置
     *
     */
    fun setRightTextForLeftImg(rightTitle: String, leftDrawable: Drawable? = null) {
        tvRight.text = rightTitle
        // A null drawable leaves any compound drawables already on tvRight untouched.
        if (leftDrawable != null) {
            //一定要加上，包括大小
            leftDrawable.setBounds(0, 0, leftDrawable.minimumWidth, leftDrawable.minimumHeight)
            tvRight.setCompoundDrawables(leftDrawable, null, null, null)
        }
    }

    fun isShowBottomLine(isShow: Boolean) {
        if (isShow) {
            // 设置阴影效果
            this.elevation = DisplayUtil.dip2px(2).toFloat()
            this.setBackgroundColor(Color.WHITE)
        } else {
            // 取消阴影效果
            this.elevation = 0f
            this.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    fun setLineVisible(visible: Boolean) {
        // The line view is looked up on every call rather than cached like the other children.
        findViewById<View>(R.id.line).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 对TitleBar执行自定义设置
     */
    fun show(func: (DefaultTopTitleBar) -> Unit) {
        // Runs the block right away with this bar as its argument, so several setters can be
        // grouped, for example show { it.setCenterTitleText(title); it.setRightImgVisible(true) }.
        func(this)
    }


}
