/*
 * Turns one input value into another, with the integer kind fixed at construction choosing the
 * conversion. Most kinds only cast the argument to an expected type and return Unit. Kinds 6 to 10
 * build a SpanStyle from a RichTextConfig, kind 11 builds a RichTextState from HTML and a
 * selection, and kind 15 returns a span's text. Kind 17 turns bare http or https URLs into anchor
 * tags, using a second instance with kind 18 to build each replacement.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package richtext.mapping

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange

import com.mohamedrejeb.richeditor.model.RichSpan
import com.mohamedrejeb.richeditor.model.RichTextConfig
import com.mohamedrejeb.richeditor.model.RichTextState

import zentalio.consumer.comments.domain.CommentDomain
import zentalio.consumer.comments.domain.CommentInfo
import zentalio.consumer.nativecommunity.feed.domain.Post

/**
 * Map some data type to another data type
 */
class RichTextMapper(val kind: Int) : Function1<Any?, Any?> {
    /**
     * A mismatched argument makes the cast throw ClassCastException. A kind with no branch returns
     * Unit without reading p1.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as String
                Unit
            }
            1 -> {
                p1 as String
                Unit
            }
            2 -> {
                p1 as String
                Unit
            }
            3 -> {
                p1 as Post
                Unit
            }
            4 -> {
                p1 as Post
                Unit
            }
            5 -> {
                p1 as String
                Unit
            }
            6 -> {
                // The span takes only the config's code span colour; every other SpanStyle
                // property stays at its default.
                val c = (p1 as RichTextConfig)
                SpanStyle(color = c.codeSpanColor)
            }
            // Kinds 7 and 8 need a RichTextConfig argument but use none of its values, so they
            // return an empty SpanStyle.
            7 -> {
                p1 as RichTextConfig
                SpanStyle()
            }
            8 -> {
                p1 as RichTextConfig
                SpanStyle()
            }
            // Kinds 9 and 10 build the same link style: link colour plus link text decoration.
            9 -> {
                val c = (p1 as RichTextConfig)
                SpanStyle(color = c.linkColor, textDecoration = c.linkTextDecoration)
            }
            10 -> {
                val c = (p1 as RichTextConfig)
                SpanStyle(color = c.linkColor, textDecoration = c.linkTextDecoration)
            }
            // Expects a list of three strings: HTML, selection start and selection end. For
            // example, an HTML string with "1" and "3" gives TextRange(1, 3). A non-numeric bound
            // throws NumberFormatException.
            11 -> {
                val data = (p1 as List<*>)
                val html = data[0] as String
                val selection = TextRange(
                    Integer.parseInt(data[1] as String),
                    Integer.parseInt(data[2] as String)
                )
                val state = RichTextState()
                state.setHtml(html)
                // The selection is assigned after setHtml, so the range indexes the loaded text.
                state.selection = selection
                state
            }
            12 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            13 -> {
                p1 as TextLayoutResult
                Unit
            }
            14 -> {
                p1 as TextLayoutResult
                Unit
            }
            15 -> {
                (p1 as RichSpan).text
            }
            16 -> {
                p1 as TextLayoutResult
                Unit
            }
            17 -> {
                // Wraps bare links that are not yet inside an anchor tag
                val line = p1 as String
                // This cast is unchecked. It works at runtime because kind 18 always returns a
                // String.
                @Suppress("UNCHECKED_CAST")
                val linkWrapper = RichTextMapper(18) as (MatchResult) -> CharSequence
                Regex("(?<!<a href=[\"'])(https?://[^\\s<>]+)(?![^<>]*<\\/a>)").replace(line, linkWrapper)
            }
            18 -> {
                // The matched text becomes both the href and the visible link text.
                val value = (p1 as MatchResult).value
                "<a href=\"$value\">$value</a>"
            }
            // Kind 19 never reads its argument, so any value, including null, is accepted.
            19 -> {
                Unit
            }
            20 -> {
                p1 as CommentInfo
                Unit
            }
            21 -> {
                p1 as CommentDomain
                Unit
            }
            22 -> {
                p1 as CommentDomain
                Unit
            }
            23 -> {
                p1 as String
                Unit
            }
            24 -> {
                p1 as String
                Unit
            }
            25 -> {
                p1 as String
                Unit
            }
            26 -> {
                p1 as Float
                Unit
            }
            27 -> {
                p1 as String
                Unit
            }
            28 -> {
                p1 as Float
                Unit
            }
            else -> {
                Unit
            }
        }
    }
}
