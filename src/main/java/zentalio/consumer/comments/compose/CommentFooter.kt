/*
 * Draws the writing footer: an optional line naming the reply or edit target with a cancel button,
 * then the text field and the send button. Typed text goes through onTextChange into the view
 * model's draft and comes back as info.text. The send button passes the whole CommentInfo to
 * onCommentSelected.
 */
package zentalio.consumer.comments.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import zentalio.consumer.comments.domain.CommentInfo
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.kajabiapp.R

/** The field a comment is written in, with the comment being answered or edited above it. */
@Composable
fun CommentFooter(focusRequester: FocusRequester, modifier: Modifier, info: CommentInfo, events: CommentsEvents) {
    Column(modifier = modifier.fillMaxWidth().padding(AppDimensions.paddingSmall)) {
        // A reply target wins over an edit. With replyTo set the label reads "Reply: name"; with
        // only editCommentId set it reads "Edit"; with neither, no label row is drawn.
        val about = info.replyTo?.let { "${stringResource(R.string.reply)}: ${it.author.name}" }
            ?: info.editCommentId?.let { stringResource(R.string.edit) }
        about?.let {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(it, modifier = Modifier.weight(1f))
                // Cancel clears the whole draft through onCancelReply, text included.
                TextButton(onClick = events.onCancelReply) { Text(stringResource(R.string.cancel)) }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            CommentFooterInput(focusRequester, info.text, stringResource(R.string.write_a_comment), events.onTextChange, Modifier.weight(1f))
            // Disabled for blank text, matching submit's own blank check.
            TextButton(onClick = { events.onCommentSelected(info) }, enabled = info.text.isNotBlank()) {
                Text(stringResource(R.string.comment))
            }
        }
    }
}

/** The comment's text field, focused through [focusRequester], with [placeholder] while empty. */
@Composable
fun CommentFooterInput(focusRequester: FocusRequester, text: String, placeholder: String, onTextChange: (String) -> Unit, modifier: Modifier) {
    // A controlled field: it shows only the text passed back in, so every change must round-trip
    // through onTextChange.
    OutlinedTextField(
        value = text,
        onValueChange = onTextChange,
        placeholder = { Text(placeholder) },
        modifier = modifier.focusRequester(focusRequester),
    )
}
