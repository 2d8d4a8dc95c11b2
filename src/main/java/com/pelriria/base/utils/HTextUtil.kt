/*
 * Builds styled text for TextViews: clickable ranges with their own color and underline (and
 * optionally bold), color highlights for a range or for every literal match of a substring,
 * text-appearance styling, and typefaces loaded from assets. The clickable helpers build a
 * SpannableStringBuilder, attach one ClickableSpan per range, and then give the view the text and
 * LinkClickMovementMethod. The highlight and style helpers return a SpannableString for the caller
 * to place. Out-of-range bounds make the clickable helpers return early without setting the view's
 * text, while the returning helpers let setSpan throw.
 */
package com.pelriria.base.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import java.io.FileNotFoundException
import java.lang.ref.WeakReference
import java.util.regex.Matcher
import java.util.regex.Pattern

@Suppress("UNUSED")
object HTextUtil {


    /**
     * Makes the range [start, end) of content clickable and sends taps to listener; start and end
     * are character indexes into content.
     */
    @JvmStatic
    fun setSingleTextClickSpannable(
        content: String,
        targetView: TextView, showUnderline: Boolean,
        start: Int,//铺色开始点
        end: Int, //结束点
        spannableColor: Int,//设置颜色
        showHighlight: Boolean,
        listener: View.OnClickListener
    ) {
        // Runs before the bounds check, so the highlight turns transparent even when the call
        // returns early; with showHighlight true the view keeps its current highlight color.
        if (!showHighlight) {
            targetView.highlightColor = Color.TRANSPARENT
        }
        // Example: with content of length 5, a start of 4 or an end of 6 returns here, so start
        // must be below length - 1 and end at most length.
        if (start >= content.length - 1 || end > content.length) {
            return
        }
        val spanHtml = SpannableStringBuilder(content)
        val clickSpan = object : ClickableSpan() {
            override fun onClick(view: View) {//点击事件
                listener.onClick(view)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = spannableColor
                ds.isUnderlineText = showUnderline//是否要下划线
            }
        }
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the clickable range.
        spanHtml.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        targetView.text = spanHtml
        targetView.movementMethod = LinkClickMovementMethod

    }

    //todo 这是弱引用了,调用的时候要使用弱引用
    @JvmStatic
    fun setTextClickSpannable(
        content: String,
        spanTextView: WeakReference<TextView>,
        vararg spanElements: SpanAttr
    ) {
        // Returns quietly if the view has already been collected.
        val tv = spanTextView.get() ?: return
        val spanHtml = SpannableStringBuilder(content)
        for (element in spanElements) {
            val clickSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    element.listener?.onLazyClick(view, element.spanId)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = element.spanColor
                    ds.isUnderlineText = element.showUnderline //是否要下划线
                }
            }
            // The check runs after the span object is built but before it is attached; an
            // out-of-range element returns from the whole method, so no text is set, not even for
            // earlier valid elements.
            if (element.startIndex >= content.length - 1 || element.endIndex > content.length) {
                return
            }
            spanHtml.setSpan(
                clickSpan,
                element.startIndex,
                element.endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // This is set once per element, so the view keeps the highlight color of the last
            // element attached.
            tv.highlightColor = element.spanHighlightColor
        }
        tv.text = spanHtml
        tv.movementMethod = LinkClickMovementMethod
    }


    /**
     * Same flow as setTextClickSpannable, except that each range is also drawn with the default
     * bold typeface.
     */
    @JvmStatic
    fun setTextBoldSpannable(
        content: String,
        spanTextView: WeakReference<TextView>,
        vararg spanElements: SpanAttr
    ) {
        val tv = spanTextView.get() ?: return
        val spanHtml = SpannableStringBuilder(content)
        for (element in spanElements) {
            val clickSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    element.listener?.onLazyClick(view, element.spanId)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = element.spanColor
                    ds.isUnderlineText = element.showUnderline //是否要下划线
                    ds.typeface = Typeface.DEFAULT_BOLD
                }
            }
            if (element.startIndex >= content.length - 1 || element.endIndex > content.length) {
                return
            }
            spanHtml.setSpan(
                clickSpan,
                element.startIndex,
                element.endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv.highlightColor = element.spanHighlightColor
        }
        tv.text = spanHtml
        tv.movementMethod = LinkClickMovementMethod
    }

    /**
     * 特殊部分关键字高亮
     *
     * @param text   文字
     * @param target 需要高亮的部分
     * @param color  目标颜色
     * @param start  begin位置微调
     * @param end    end位置微调
     */
    @JvmStatic
    fun highlight(
        text: String,
        target: String, color: String, start: Int, end: Int
    ): SpannableString {
        val spannableString = SpannableString(text)
        // target is matched as literal text, so characters such as '.' or '(' stand for themselves.
        val pattern: Pattern = Pattern.compile(Pattern.quote(target))
        val matcher: Matcher = pattern.matcher(text)
        // Each literal match gets its own span. Example: for text "abcde" and target "cd", the
        // match is 2..4, and start 1 with end 0 colors 1..4, which is "bcd"; a widened range that
        // runs past the text makes setSpan throw.
        while (matcher.find()) {
            val matchStart: Int = matcher.start()
            val matchEnd: Int = matcher.end()
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(color)), matchStart - start, matchEnd + end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * 高亮
     *
     * @param text  需要高亮的文字
     * @param color 目标颜色
     * @param start begin 位置
     * @param end   end 位置
     */
    @JvmStatic
    fun highlight(text: String, color: String, start: Int, end: Int): SpannableString {
        val spannableString = SpannableString(text)
        // Here start and end are absolute indexes, not adjustments; Color.parseColor throws
        // IllegalArgumentException for a color string it does not recognise.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(color)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    @JvmStatic
    fun specialText(
        context: Context,
        text: String,
        textStyle: Int,
        start: Int,
        end: Int
    ): SpannableString {
        val textSpan = SpannableString(text)
        // textStyle is a style resource, and TextAppearanceSpan reads its text attributes through
        // the given context.
        textSpan.setSpan(
            TextAppearanceSpan(context, textStyle),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return textSpan
    }

    /**
     * 设置asset 目录下字体文件
     */
    @JvmStatic
    fun typeface(context: Context, typeAssetsPath: String?): Typeface {
        return try {
            // A null or empty path becomes a FileNotFoundException so it reaches the same catch as
            // a missing or unreadable asset; both cases return Typeface.DEFAULT.
            if (typeAssetsPath == null || TextUtils.isEmpty(typeAssetsPath)) {
                throw FileNotFoundException("invalid typeAssetsPath:$typeAssetsPath")
            }
            Typeface.createFromAsset(context.assets, typeAssetsPath)
        } catch (e: Exception) {
            e.printStackTrace()
            Typeface.DEFAULT
        }
    }

}
