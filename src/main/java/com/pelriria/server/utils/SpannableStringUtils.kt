/*
 * Wraps a SpannableStringBuilder and remembers where the latest append began.
 */
package com.pelriria.server.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan

/**
 * 富文本拼接：each set* call styles the text appended last.
 */
object SpannableStringUtils {

    class Builder(text: CharSequence) {

        private val builder = SpannableStringBuilder(text)
        /** Start of the text appended last */
        private var start = 0

        fun append(text: CharSequence): Builder {
            start = builder.length
            builder.append(text)
            return this
        }

        fun setClickSpan(span: ClickableSpan): Builder {
            // Builder("Agree ").append("terms") sets start to 6, so the span covers 6 to 11; the
            // exclusive ends keep later appends outside it.
            builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }

        fun build(): SpannableStringBuilder {
            return builder
        }
    }
}
