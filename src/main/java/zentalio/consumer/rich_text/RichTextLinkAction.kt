package zentalio.consumer.rich_text

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextRangeKt
import com.mohamedrejeb.richeditor.model.RichSpan
import com.mohamedrejeb.richeditor.model.RichSpanStyle
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.utils.SpanStyleExtKt

/**
 * Shared handler for the link dialog. Mode 0 takes the link-removal path and any other mode
 * applies or inserts a link. Both paths end by closing the dialog and clearing the URL and text
 * fields.
 */
class RichTextLinkAction(
    val richTextState: RichTextState,
    val dialogVisible: MutableState<Boolean>,
    val urlState: MutableState<String>,
    val textState: MutableState<String>,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                if (richTextState.x()) {
                    // Steps back one position from the value taken from the selection, so the span
                    // just before it is the one looked up.
                    val start = TextRange.g(richTextState.q().b) - 1
                    var lastSpan = richTextState.n(start, false)
                    // Climbs the .d chain until a span styled as a Link is found. If none is
                    // found, the text is left unchanged.
                    while (lastSpan != null && lastSpan.h !is RichSpanStyle.Link) {
                        lastSpan = lastSpan.d
                    }
                    if (lastSpan != null) {
                        lastSpan.h = RichSpanStyle.Default.a
                        richTextState.H(richTextState.q())
                    }
                }

                // Dialog state is reset even when no Link span was found.
                dialogVisible.value = false
                urlState.value = ""
                textState.value = ""
            }
            else -> {
                if (richTextState.x()) {
                    val linkUrl = urlState.value
                    if (richTextState.x()) {
                        val linkStyle = RichSpanStyle.Link(linkUrl)
                        val start = TextRange.g(richTextState.q().b) - 1
                        var lastSpan = richTextState.n(start, false)
                        while (lastSpan != null && lastSpan.h !is RichSpanStyle.Link) {
                            lastSpan = lastSpan.d
                        }
                        if (lastSpan != null) {
                            lastSpan.h = linkStyle
                            richTextState.H(richTextState.q())
                        }
                    }
                } else if (TextRange.d(richTextState.q().b)) {
                    // Reached only when x() is false and TextRange.d is true for the selection.
                    val linkText = textState.value
                    val linkUrl = urlState.value
                    val paragraphs = richTextState.a
                    // Empty link text inserts nothing, but the dialog is still closed and both
                    // fields are cleared below.
                    if (linkText.isNotEmpty()) {
                        val paragraph = paragraphs.firstOrNull()
                        if (paragraph != null) {
                            val linkStyle = RichSpanStyle.Link(linkUrl)
                            val newSpans = listOf(
                                RichSpan(
                                    paragraph = paragraph,
                                    text = linkText,
                                    richSpanStyle = linkStyle
                                )
                            )
                            val selectionStart = TextRange.g(richTextState.q().b)
                            val lastSpan = richTextState.n(selectionStart - 1, false)
                            if (lastSpan == null) {
                                paragraphs.last().a.addAll(newSpans)
                            } else {
                                val lastSpans = lastSpan.b
                                // Split offset inside the found span, clamped at zero. With
                                // selectionStart 10 and TextRange.g(lastSpan.f) 7, the split is at
                                // 3: three characters stay in the span and the rest move after the
                                // link.
                                val lastSpanIndex = 0.coerceAtLeast(selectionStart - TextRange.g(lastSpan.f))
                                val lastSpanText = lastSpan.e.substring(0, lastSpanIndex)
                                val nextLastSpanText = lastSpan.e.substring(lastSpanIndex)

                                // An empty span with no children takes the link's text and style
                                // itself instead of gaining a child.
                                if (lastSpanText.isEmpty() && nextLastSpanText.isEmpty() && lastSpans.isEmpty()) {
                                    lastSpan.s(newSpans[0].e)
                                    lastSpan.q(newSpans[0].h)
                                } else {
                                    lastSpan.e = lastSpanText

                                    var totalAddedText = 0
                                    // Iterates in reverse while inserting at index 0, so newSpans
                                    // keep their own order at the front of the children.
                                    for (i in newSpans.indices.reversed()) {
                                        val newSpan = newSpans[i]
                                        newSpan.c = lastSpan.c
                                        newSpan.d = lastSpan
                                        lastSpans.add(0, newSpan)
                                        totalAddedText += newSpan.e.length
                                    }

                                    // The trailing text becomes a child right after the link, with
                                    // its range shifted by the inserted length. For selectionStart
                                    // 10, link "abc" and remainder "xy", that gives 13 to 15.
                                    if (nextLastSpanText.isNotEmpty()) {
                                        lastSpans.add(
                                            1,
                                            RichSpan(
                                                paragraph = lastSpan.c,
                                                parent = lastSpan,
                                                text = nextLastSpanText,
                                                textRange = TextRangeKt.a(selectionStart + totalAddedText, selectionStart + totalAddedText + nextLastSpanText.length)
                                            )
                                        )
                                    } else {
                                        val startSpan = lastSpans.firstOrNull()
                                        val endSpan = lastSpans.getOrNull(1)
                                        // With nothing trailing, the first two children are merged
                                        // when their g values are equal.
                                        if (startSpan != null && endSpan != null && startSpan.g == endSpan.g) {
                                            startSpan.s(startSpan.e + endSpan.e)
                                            startSpan.b.addAll(endSpan.b)
                                            lastSpans.removeAt(1)
                                        }

                                        // Fold a single remaining child into the emptied parent span
                                        if (startSpan != null && lastSpan.e.isEmpty() && lastSpans.size == 1) {
                                            lastSpan.s(startSpan.e)
                                            lastSpan.g = SpanStyleExtKt.a(newSpans[0].g, startSpan.g)
                                            lastSpans.clear()
                                            lastSpans.addAll(startSpan.b)
                                        }
                                    }
                                }
                            }

                            // The link text is spliced in at the same position used above. The
                            // collapsed cursor then lands after it, so position 5 with "docs"
                            // becomes 9.
                            val newText =
                                richTextState.q().a.d.substring(0, TextRange.g(richTextState.q().b)) +
                                        linkText +
                                        richTextState.q().a.d.substring(TextRange.g(richTextState.q().b))
                            richTextState.H(
                                richTextState.q().copy(
                                    text = newText,
                                    selection = TextRangeKt.a(
                                        TextRange.g(richTextState.q().b) + linkText.length,
                                        TextRange.g(richTextState.q().b) + linkText.length,
                                    )
                                )
                            )
                        }
                    }
                } else {

                    val linkUrl = urlState.value
                    if (!TextRange.d(richTextState.q().b)) {
                        val linkStyle = RichSpanStyle.Link(linkUrl)
                        richTextState.n.value = linkStyle
                        richTextState.o.value = RichSpanStyle.Default::class
                        if (richTextState.t() == RichSpanStyle.Link::class) {
                            richTextState.o.value = RichSpanStyle.Default::class
                        }
                        richTextState.n.value = linkStyle
                        if (!TextRange.d(richTextState.q().b)) {
                            richTextState.e(richTextState.q().b)
                        }
                    }
                }
                // Reached on every non-zero mode path, including when nothing was inserted.
                dialogVisible.value = false
                textState.value = ""
                urlState.value = ""
            }
        }
    }
}
