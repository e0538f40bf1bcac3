/*
 * Helpers that underline all of a TextView's text and build clickable spans that run a callback
 * and draw underlined in fixed resource colors.
 */
package zentalio.consumer.common.ui

import android.content.Context
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import zentalio.kajabiapp.R

fun applyUnderline(view: TextView) {
    // Copying into a SpannableString keeps existing spans, and one underline then covers the full
    // length; empty text gets a zero-length span.
    val spannable = SpannableString(view.text)
    spannable.setSpan(
        UnderlineSpan(),
        0,
        spannable.length,
        0,
    )
    view.text = spannable
}

fun getClickableSpan(
    onClick: () -> Unit,
    context: Context,
): ClickableSpan {
    return object : ClickableSpan() {
        override fun onClick(view: View) {
            onClick.invoke()
        }

        /**
         * The colors are looked up from resources on every redraw and replace the default link
         * color.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
            ds.color = ContextCompat.getColor(context, R.color.charcoal_500)
            ds.bgColor = ContextCompat.getColor(context, R.color.white)
        }
    }
}
