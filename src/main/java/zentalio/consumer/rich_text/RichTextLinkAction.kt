/*
 * Runs one of two actions for the link dialog, chosen by mode, and both close the dialog and empty
 * the URL and text fields. Mode 0 removes an existing link, and other modes create or update one
 * from the fields.
 */
package zentalio.consumer.rich_text

import androidx.compose.runtime.MutableState
import com.mohamedrejeb.richeditor.model.RichTextState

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
                if (richTextState.isLink) {
                    richTextState.removeLink()
                }

                // Dialog state is reset even when no link was found.
                dialogVisible.value = false
                urlState.value = ""
                textState.value = ""
            }
            else -> {
                val linkUrl = urlState.value
                // An existing link only gets its URL changed. A collapsed selection inserts new
                // linked text, skipped when that text is empty. Otherwise the selected text
                // becomes the link.
                if (richTextState.isLink) {
                    richTextState.updateLink(linkUrl)
                } else if (richTextState.selection.collapsed) {
                    val linkText = textState.value
                    if (linkText.isNotEmpty()) {
                        richTextState.addLink(linkText, linkUrl)
                    }
                } else {
                    richTextState.addLinkToSelection(linkUrl)
                }
                dialogVisible.value = false
                textState.value = ""
                urlState.value = ""
            }
        }
    }
}
