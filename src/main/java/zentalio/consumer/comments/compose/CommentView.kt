/*
 * Lays out one comment row, with the avatar on the left and a column beside it holding the bubble
 * and the age-and-reply line. The shared focus requester and keyboard controller are handed down,
 * so a Reply tap can focus the footer's field.
 */
package zentalio.consumer.comments.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import zentalio.consumer.comments.domain.CommentViewDataDomain
import zentalio.consumer.comments.domain.CommentViewFooterDataDomain
import zentalio.consumer.common.ui.compose.theme.AppDimensions

/** A top-level comment: photo, bubble and footer. */
@Composable
fun CommentView(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    data: CommentViewDataDomain,
    events: CommentsEvents,
    enabled: Boolean,
) {
    Row(modifier = Modifier.fillMaxWidth().padding(AppDimensions.contentPadding)) {
        Avatar(data.comment.author.avatarUrl)
        Spacer(Modifier.width(12.dp))
        Column {
            CommentBubble(data, events)
            // Spacing 8 becomes an 8 dp gap between the age and Reply. enabled is the screen's
            // canComment, so Reply disappears when comments are closed.
            CommentViewFooter(focusRequester, keyboardController, CommentViewFooterDataDomain(data.comment), 8f, events, enabled)
        }
    }
}
