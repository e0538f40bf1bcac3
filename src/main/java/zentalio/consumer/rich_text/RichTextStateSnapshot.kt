package zentalio.consumer.rich_text

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.mohamedrejeb.richeditor.model.RichTextState

/**
 * Mode 0 adds a state holding a random snippet. Other modes move the current content into a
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
        // The snippet is set as the message's plain text.
        state.setText(normalizedSnippet)
        states.add(state)
            }
            else -> {
                val richTextState = source as RichTextState
        val copiedState = richTextState.copy()
        configureState(copiedState)
        states.add(copiedState)
        // The source is cleared only after the copy has been added.
        richTextState.clear()
            }

    }

    }
}
