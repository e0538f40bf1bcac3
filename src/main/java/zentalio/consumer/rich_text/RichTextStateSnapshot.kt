package zentalio.consumer.rich_text

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.paragraph.RichParagraph
import com.mohamedrejeb.richeditor.parser.lexical.RichTextStateLexicalParser

/**
 * Mode 0 adds a state parsed from a random snippet. Other modes move the current content into a
 * new state, add it, and reset the source.
 */
class RichTextStateSnapshot(
    val source: Any,
    val states: SnapshotStateList<RichTextState>,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                val snippets = source as List<String>
                val state = RichTextState()

        configureState(state)

        // random() throws NoSuchElementException when the snippet list is empty.
        val snippet = snippets.random()
        // Unwrap a leading/trailing bracket pair only.
        val normalizedSnippet = if (snippet.startsWith("[") && snippet.endsWith("]")) {
            snippet.removeSurrounding("[", "]")
        } else {
            snippet
        }
        // A parse exception is swallowed and the state is still added below without the parsed
        // content.
        try {
            state.G(
                RichTextStateLexicalParser.a.m(normalizedSnippet).a
            )
        } catch (e: Exception) {
        }

        states.add(state)
            }
            else -> {
                val richTextState = source as RichTextState
                val config = richTextState.B
        // Each paragraph is rebuilt, and every span result is pointed at the new paragraph before
        // the source paragraphs are cleared further down.
        val copiedParagraphs = richTextState.a.map { paragraph ->
            RichParagraph(
                paragraphStyle = paragraph.b,
                type = paragraph.c.copy()
            ).also { copiedParagraph ->
                paragraph.a.forEach { span ->
                    val spanCopy = span.a(copiedParagraph)
                    spanCopy.c = copiedParagraph
                    copiedParagraph.a.add(spanCopy)
                }
            }
        }

        val copiedState = RichTextState(copiedParagraphs).apply {
            H(richTextState.q())
            B.apply {
                b = config.b
                a.invoke()
                c = config.c
                a.invoke()
                d = config.d
                a.invoke()
                e = config.e
                a.invoke()
                f = config.f
                a.invoke()
                val firstValue = config.i
                if (firstValue == config.j) {
                    config.k = firstValue
                }
                val sharedValue = config.k
                k = sharedValue
                i = sharedValue
                a.invoke()
                j = sharedValue
                a.invoke()
                i = config.i
                a.invoke()
                j = config.j
                a.invoke()
                n = config.n
            }
        }

        configureState(copiedState)
        states.add(copiedState)

        // The source is reset to one empty paragraph and an empty TextFieldValue only after the
        // copy has been added.
        richTextState.a.clear()
        richTextState.a.add(RichParagraph())
        richTextState.H(TextFieldValue())
            }

    }

    }
}
