// Stand-in for the Trestle span library (Trestle, Span): builds a SpannableString from styled text pieces.
package com.etiennelawlor.trestle.library

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan

class Span private constructor(val text: String, val styles: List<Any>) {
    class Builder(private val text: String) {
        private val styles = ArrayList<Any>()

        fun underline(): Builder = apply { styles.add(UnderlineSpan()) }

        fun click(clickableSpan: ClickableSpan): Builder = apply { styles.add(clickableSpan) }

        fun build(): Span = Span(text, styles.toList())
    }
}

object Trestle {
    /** The pieces' texts joined in order, each styled over its own range. */
    @JvmStatic
    fun getFormattedText(vararg spans: Span): CharSequence {
        val result = SpannableStringBuilder()
        for (span in spans) {
            val start = result.length
            result.append(span.text)
            span.styles.forEach { result.setSpan(it, start, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        return result
    }
}
