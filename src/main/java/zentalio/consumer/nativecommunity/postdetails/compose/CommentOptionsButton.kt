/*
 * Shows a vertical-ellipsis button for a comment that opens a dropdown of comment options and,
 * when delete is chosen, a confirmation dialog. Two remembered flags hold the UI state: the button
 * sets the menu flag, any menu action clears it, and the delete callback sets the dialog flag,
 * which the dialog's cancel clears. Both flags belong to this composition and start again at false
 * when it leaves.
 */
package zentalio.consumer.nativecommunity.postdetails.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.feed.domain.Comment
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain
import zentalio.consumer.nativecommunity.postdetails.PostDetailsEvents
import zentalio.kajabiapp.R

@Composable
internal fun CommentOptionsButton(
    comment: Comment,
    loggedInUserDomain: LoggedInUserDomain?,
    modifier: Modifier,
    postDetailsEvents: PostDetailsEvents,
    postEvents: PostEvents,
) {
    // Stays false until the icon is tapped; passed as expanded, so the menu itself holds no open
    // state.
    var menuExpanded: Boolean by remember { mutableStateOf(false) }
    // Set only through onDelete and kept apart from the menu flag, so the dialog can remain after
    // the menu closes.
    var deleteDialogShown: Boolean by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        IconButton(
            onClick = { menuExpanded = true },
        ) {
            // contentDescription uses the report string as the button's accessibility label.
            Icon(
                painter = painterResource(id = R.drawable.ic_ellipsis_vertical_16dp),
                contentDescription = stringResource(R.string.report),
            )
        }
        CommentOptionsDropdownMenu(
            comment = comment,
            loggedInUser = loggedInUserDomain,
            expanded = menuExpanded,
            postDetailsEvents = postDetailsEvents,
            postEvents = postEvents,
            onMenuAction = { menuExpanded = false },
            onDelete = { deleteDialogShown = true },
        )
    }

    if (deleteDialogShown) {
        // Cancel clears the flag to close the dialog; confirm is passed to
        // PostDetailsActionLambda with postDetailsEvents. A comment without a text body, such as
        // an attachment-only one, gets the dialog too: it needs only the ids.
        DeleteCommentAlertDialog(
            commentId = comment.id,
            postId = comment.rootPostId.orEmpty(),
            onConfirm = PostDetailsActionLambda(postDetailsEvents),
            onDismiss = { deleteDialogShown = false },
        )
    }
}
