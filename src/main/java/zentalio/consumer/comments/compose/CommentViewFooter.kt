/*
 * Draws the line under a comment: its age and, when enabled, a Reply button that targets the
 * comment and brings up the footer field with the keyboard.
 */
package zentalio.consumer.comments.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.comments.domain.CommentViewFooterDataDomain
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

/** The comment's age and, while comments are open, "Reply", which moves the cursor to the footer. */
@Composable
fun CommentViewFooter(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    footerData: CommentViewFooterDataDomain,
    spacing: Float,
    events: CommentsEvents,
    enabled: Boolean,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(footerData.comment.age, style = appTextStyle(fontSize = 12.sp, color = TextColor.Charcoal200))
        // spacing is read as dp, so 8f gives 8.dp.
        Spacer(Modifier.width(spacing.dp))
        if (enabled) {
            // The button exists only when enabled, and the screen passes canComment. That is the
            // same flag that composes the footer field this focusRequester is attached to. The
            // reply target is set before focus moves and the keyboard opens.
            TextButton(onClick = {
                events.onReplyClick(footerData.comment)
                focusRequester.requestFocus()
                keyboardController?.show()
            }) { Text(stringResource(R.string.reply)) }
        }
    }
}
