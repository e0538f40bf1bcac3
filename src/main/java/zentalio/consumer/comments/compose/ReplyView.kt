/*
 * Draws a reply as a full comment row moved 48 dp to the right. Replies therefore get the same
 * avatar, bubble and Reply button as top-level comments.
 */
package zentalio.consumer.comments.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import zentalio.consumer.comments.domain.CommentViewDataDomain

/** A reply, set in under the comment it answers. */
@Composable
fun ReplyView(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    data: CommentViewDataDomain,
    events: CommentsEvents,
    enabled: Boolean,
) {
    // A Reply tap here targets the reply itself, not the comment it answers.
    Box(modifier = Modifier.padding(start = 48.dp)) {
        CommentView(focusRequester, keyboardController, data, events, enabled)
    }
}
