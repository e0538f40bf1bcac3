/*
 * Shows a dropdown of actions for one comment: copy link and report always appear, edit appears
 * only for the comment's author, and delete appears only when
 * ContentPermissionsHelper.canManageContent allows it. Each item runs its action and then calls
 * onMenuAction, which is also the dismiss callback, so the caller closes the menu by changing
 * expanded.
 */
package zentalio.consumer.nativecommunity.postdetails.compose

import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.common.domain.ContentPermissionsHelper
import zentalio.consumer.nativecommunity.feed.compose.PostOptionsMenuItem
import zentalio.consumer.nativecommunity.feed.domain.Comment
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain
import zentalio.consumer.nativecommunity.postdetails.PostDetailsEvents
import zentalio.kajabiapp.R

@Composable
internal fun CommentOptionsDropdownMenu(
    comment: Comment,
    loggedInUser: LoggedInUserDomain?,
    expanded: Boolean,
    postDetailsEvents: PostDetailsEvents,
    postEvents: PostEvents,
    onMenuAction: () -> Unit,
    onDelete: () -> Unit
) {
    // A comment with no channel passes a null community id to the copy-link handler.
    val currentCommunityId = comment.channel?.id
    // Only the user's first group supplies the link's site URL and name, so a null user or an
    // empty group list gives null for both.
    val community = loggedInUser?.groups?.firstOrNull()
    val communityUrl = community?.zentalioSiteUrl
    val communityName = community?.alphaName

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onMenuAction,
        offset = DpOffset(0.dp, AppDimensions.dropdownMenuVerticalOffset.dp)
    ) {
        PostOptionsMenuItem(
            iconRes = R.drawable.ic_link,
            text = stringResource(R.string.copy_link),
            isDestructive = false,
            onClick = {
                postEvents.onCopyLinkClicked(
                    communityUrl,
                    communityName,
                    currentCommunityId,
                    comment.id
                )
                onMenuAction()
            }
        )
        // Each divider sits just before the item it separates, so a hidden edit or delete item
        // leaves no stray divider.
        Divider()
        PostOptionsMenuItem(
            iconRes = R.drawable.ic_flag,
            text = stringResource(R.string.report_comment),
            isDestructive = false,
            onClick = {
                postDetailsEvents.onReportCommentClicked(comment.id)
                onMenuAction()
            }
        )

        // Only the author may edit, and a null message is sent to the edit handler as an empty
        // string.
        if (ContentPermissionsHelper.isContentAuthor(loggedInUser, comment)) {
            Divider()
            PostOptionsMenuItem(
                iconRes = R.drawable.ic_pencil,
                text = stringResource(id = R.string.edit_comment),
                isDestructive = false,
                onClick = {
                    postDetailsEvents.onEditCommentClicked(comment.id, comment.message.orEmpty())
                    onMenuAction()
                }
            )
        }

        // Authors, channel owners and moderators may delete.
        if (ContentPermissionsHelper.canManageContent(loggedInUser, comment)) {
            Divider()
            // Deleting goes through the caller's onDelete lambda instead of postDetailsEvents.
            PostOptionsMenuItem(
                iconRes = R.drawable.ic_delete_circle,
                text = stringResource(R.string.delete),
                isDestructive = true,
                onClick = {
                    onDelete()
                    onMenuAction()
                }
            )
        }
    }
}
